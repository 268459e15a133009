package com.jallenia.wifi.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [space] px between the items of a list laid out in [orientation]. */
class SpacingItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets no gap, so gaps fall only between items.
        if (parent.getChildAdapterPosition(view) == 0) return
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
