package com.jallenia.wifi.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.hnfywifi.forfree.R

/** Asks the user to confirm deleting all records; the confirm button runs the affirm action. */
class AffirmDialog() : QQClearDialog(R.layout.dialog_common) {
    private var onAffirm: () -> Unit = {}

    constructor(activity: Activity) : this()

    fun setOnAffirmClick(action: () -> Unit) {
        onAffirm = action
    }

    override fun initView(viewLayout: View) {
        viewLayout.findViewById<TextView>(R.id.tv_content).text = "确定删除全部记录吗？"
        viewLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // The dialog closes first and the affirm action runs after. Cancel only closes.
        viewLayout.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onAffirm()
        }
    }
}
