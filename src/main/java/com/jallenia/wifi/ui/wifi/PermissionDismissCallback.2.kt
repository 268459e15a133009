package com.jallenia.wifi.ui.wifi

import android.app.Dialog
import com.jallenia.base.base.AdBaseActivity

internal class PermissionDismissCallback(private val dialog: Dialog) : AdBaseActivity.RequestPermissionCallback {
    override fun onAllGrant() {
    }

    /**
     * Runs whether or not permissions were granted, so the dialog always closes.
     */
    override fun onAlwaysExecute() {
        dialog.dismiss()
    }
}
