/*
 * Puts a drawable at a text view's left edge or clears all four, and turns dp or sp into pixels by
 * the screen density, rounded to the nearest pixel.
 */
package com.jallenia.tools.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setDrawableLeft(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.setDrawableNull() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/** This many dp, in pixels. */
val Int.dp: Int get() = (this * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many sp, in pixels. */
val Int.sp: Int get() = (this * android.content.res.Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * The dp property's getter already compiles to getDp, so this function needs another JVM name.
 */
@JvmName("toDp")
fun Int.getDp(): Int = dp
