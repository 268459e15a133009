package com.jallenia.wifi.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text that scrolls as a marquee by itself: it reports itself focused, so the marquee runs
 * without the view taking focus.
 */
class MyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee runs only on a focused or selected view; always reporting focus starts it without
     * taking focus from other views.
     */
    override fun isFocused(): Boolean = true
}
