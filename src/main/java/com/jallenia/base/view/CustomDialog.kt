package com.jallenia.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

/** The app's dialog: no title, a see-through window, its content in the middle of the screen. */
class CustomDialog(context: Context) : Dialog(context) {
    init {
        // Must come before any content is set, because requesting a window feature afterwards
        // throws.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        // Transparent so that only the content's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** With true the dialog draws under a see-through status bar. */
    fun setSetTranslucentStatusBar(translucent: Boolean) {
        if (translucent) window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        else window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
