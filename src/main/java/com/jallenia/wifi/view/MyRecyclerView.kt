/*
 * Lets the list grow to the full height of its items by swapping the parent's height constraint
 * for an unbounded AT_MOST spec before measuring.
 */
package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 实现自适应高度
 */
class MyRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        //第二个参数改为MeasureSpec.AT_MOST
        val heightSpec =
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, MeasureSpec.AT_MOST)
        // Width is passed through unchanged; only the height rule is replaced.
        super.onMeasure(widthSpec, heightSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )
}
