package com.jallenia.tools.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the cells of a grid: [horizontal] px between columns, [vertical] px between rows,
 * painted in [color]. The columns are the grid layout manager's span count.
 */
class GridDividerItemDecoration(private val horizontal: Int, private val vertical: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offsets.
        if (position < 0) return
        val column = position % spans
        // Each column gives up the same width, so the cells stay equal.
        outRect.left = column * horizontal / spans
        // With 3 spans and 30 px, the columns get left/right of 0/20, 10/10 and 20/0. That is 20
        // px each, and 30 px between neighbours.
        outRect.right = horizontal - (column + 1) * horizontal / spans
        // The first row has no gap above it.
        if (position >= spans) outRect.top = vertical
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A fully transparent color draws nothing, so drawing is skipped.
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills the vertical strip under each cell, the last row included.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + vertical).toFloat(), paint)
        }
    }
}
