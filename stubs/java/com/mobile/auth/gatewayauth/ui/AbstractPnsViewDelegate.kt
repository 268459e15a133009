/* Stand-in for the one-key login SDK's custom-view hook (see PhoneNumberAuthHelper); no page, so never called. */
package com.mobile.auth.gatewayauth.ui

import android.view.View

abstract class AbstractPnsViewDelegate {
    abstract fun onViewCreated(view: View)
}
