package com.jallenia.base.util

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps coming within [delay] ms of the last one it passed on. */
fun View.clickDelay(delay: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        // Time since boot, so a change to the wall clock cannot block or release taps.
        val now = SystemClock.elapsedRealtime()
        // The first tap always passes; after that, a tap less than delay ms after the last
        // accepted one is dropped.
        if (last == 0L || now - last >= delay) {
            last = now
            action(it)
        }
    }
}
