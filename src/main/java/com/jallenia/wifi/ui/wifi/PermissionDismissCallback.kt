/*
 * Permission callback that dismisses the held dialog in onAlwaysExecute, while onAllGrant does
 * nothing.
 */
package com.jallenia.wifi.ui.wifi

import android.app.Dialog
import com.jallenia.base.base.AdBaseActivity

class PermissionDismissCallback(val dialog: Dialog) : AdBaseActivity.RequestPermissionCallback {
    override fun onAlwaysExecute() {
        dialog.dismiss()
    }

    override fun onAllGrant() {
    }
}
