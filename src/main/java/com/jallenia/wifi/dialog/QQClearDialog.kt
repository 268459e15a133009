/*
 * Base for the app's dialog fragments: the layout id from the constructor is inflated in
 * onCreateView and handed to the open initView hook, where subclasses find views and set
 * listeners. In onStart the window gets a transparent background and full screen width.
 */
package com.jallenia.wifi.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment showing one layout on a see-through window; subclasses fill the view in
 * initView.
 */
open class QQClearDialog : DialogFragment {
    @LayoutRes
    private var layoutId = 0

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super() {
        this.layoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Id 0, as left by the no-argument constructor, gives no view, and initView is not called.
        if (layoutId == 0) return null
        return inflater.inflate(layoutId, container, false).also { initView(it) }
    }

    open fun initView(viewLayout: View) {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
