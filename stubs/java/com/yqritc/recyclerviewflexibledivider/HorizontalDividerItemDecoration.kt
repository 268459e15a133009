/*
 * Stand-in for the RecyclerView-FlexibleDivider library (com.yqritc, not served here): a line of the
 * given size and colour between the rows of a vertical list, inset by [margin] px (no colour: a gap).
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(private val size: Int, private val margin: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0 && position < (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect((parent.paddingLeft + margin).toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight - margin).toFloat(), (child.bottom + size).toFloat(), paint)
        }
    }

    class Builder(context: Context) {
        private var size = 1
        private var margin = 0
        /**
         * With no colour set, this stub leaves a blank gap; the library instead draws the theme's
         * list divider drawable.
         */
        private var color = 0

        fun size(size: Int) = apply { this.size = size }

        fun margin(margin: Int) = apply { this.margin = margin }

        fun color(color: Int) = apply { this.color = color }

        fun build() = HorizontalDividerItemDecoration(size, margin, color)
    }
}
