/*
 * showLoadingDialog closes any dialog it still holds, builds a dark panel in code and keeps the
 * new dialog in one field. closeDialog therefore only has to dismiss that latest dialog.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jallenia.base.view.CustomDialog

/** One loading dialog at a time: a spinner and a line of text. */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String = "加载中") {
        // Closing first stops a second call from leaving the earlier dialog on screen with nothing
        // left that refers to it.
        closeDialog()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(0xCC333333.toInt())
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = msg
                setTextColor(0xFFFFFFFF.toInt())
            })
        }
        dialog = CustomDialog(context).apply {
            setContentView(content)
            // The dialog can't be cancelled, so back does not close it and the caller has to call
            // closeDialog.
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // The field is cleared even when the dialog was no longer showing, so the next show starts
        // from nothing.
        dialog = null
    }
}
