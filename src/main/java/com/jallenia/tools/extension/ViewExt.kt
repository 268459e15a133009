package com.jallenia.tools.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setDrawableLeft(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.setDrawableNull() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/** This many dp in pixels. */
val Int.dp: Int get() = com.jallenia.base.util.SizeUtil.dp2px(toFloat())
