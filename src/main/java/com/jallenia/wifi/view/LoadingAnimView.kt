package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.DoubleSignHelper

/** A spinning image: the running sign at the top of the optimisation screens. */
class LoadingAnimView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun start() = DoubleSignHelper.startLoading(this)

    override fun onDetachedFromWindow() {
        // The spin is stopped before detaching, so it does not keep running on a view off screen.
        DoubleSignHelper.stopLoading(this)
        super.onDetachedFromWindow()
    }
}
