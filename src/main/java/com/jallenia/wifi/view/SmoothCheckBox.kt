/*
 * A round toggle that draws an outer ring and an inner disc whose size follows a fill fraction
 * from 0 to 1. A tap, or a direct call to setChecked, updates the checked flag, tells the
 * listener, and then either sets the fill at once or animates it over 200 ms. Each animation frame
 * stores the new fill and redraws, and onDraw scales the disc by that fill.
 */
package com.jallenia.wifi.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round check box that fills when checked. Tapping it toggles with an animation; the listener
 * hears every state change and the end of each animation.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * onCheckChanged fires as soon as the flag flips, before any frame is drawn; onAnimationEnd
     * fires only after an animated change, never when animate is false.
     */
    interface OnCheckedChangeListener {
        fun onCheckChanged(box: SmoothCheckBox, checked: Boolean)
        fun onAnimationEnd()
    }

    var isChecked = false
        private set

    /** How far the fill has grown, 0 (unchecked) to 1 (checked). */
    private var fill = 0f
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Each tap flips the current state with animation.
        setOnClickListener { setChecked(!isChecked, true) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Asking for the state the box already has returns here, with no listener call, redraw or
        // animation.
        if (checked == isChecked) return
        isChecked = checked
        listener?.onCheckChanged(this, checked)
        val target = if (checked) 1f else 0f
        if (!animate) {
            fill = target
            invalidate()
            return
        }
        // The animation starts from the current fill rather than 0 or 1, so unchecking at fill 0.4
        // runs 0.4 → 0.
        ValueAnimator.ofFloat(fill, target).apply {
            duration = 200
            addUpdateListener {
                fill = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Radius comes from the shorter side and the ring sits one stroke inside it: an 80×100
        // view gives radius 40, stroke 5, ring radius 35, and the disc radius is 35 × fill.
        val radius = minOf(width, height) / 2f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius / 8
        paint.color = Color.parseColor("#BBBBBB")
        canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#2383E4")
        canvas.drawCircle(width / 2f, height / 2f, (radius - paint.strokeWidth) * fill, paint)
    }
}
