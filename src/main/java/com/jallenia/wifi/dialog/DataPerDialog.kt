/*
 * A dialog on the shared dialog_common layout that sets its own message and confirm label and
 * routes the user's choice to one of two callbacks, both no-ops until set. Each button dismisses
 * first and then runs its callback.
 */
package com.jallenia.wifi.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.hnfywifi.forfree.R

/**
 * Explains why the data monitor needs usage access: confirm goes on to the system's setting,
 * cancel (or back) gives up.
 */
class DataPerDialog() : QQClearDialog(R.layout.dialog_common) {
    private var confirmListener: () -> Unit = {}
    private var cancelListener: () -> Unit = {}

    constructor(activity: Activity) : this()

    fun setOnConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    override fun initView(viewLayout: View) {
        viewLayout.findViewById<TextView>(R.id.tv_content).text = "流量监控需要开启「使用情况访问权限」，用于统计手机和各应用的流量使用情况"
        viewLayout.findViewById<TextView>(R.id.tv_confirm).text = "去开启"
        viewLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            cancelListener()
        }
        viewLayout.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            confirmListener()
        }
    }

    /**
     * Back or a touch outside cancels without tv_cancel being tapped, so the cancel callback runs
     * here too; the buttons' dismiss() does not pass through onCancel, so each path runs it once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener()
    }
}
