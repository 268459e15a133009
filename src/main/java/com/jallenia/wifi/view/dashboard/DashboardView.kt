/*
 * Draws a 270-degree dial: a full background arc, a progress arc as long as the current angle, and
 * a needle from the centre at the same angle. setAngle clamps its input and invalidates, and
 * onDraw computes every size from the view's current width and height.
 */
package com.jallenia.wifi.view.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * A speed dashboard: a 270-degree dial with a needle. setAngle takes the needle's sweep from the
 * dial's start, 0 to 270 degrees.
 */
class DashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var angle = 0f

    fun setAngle(angle: Float) {
        // Out-of-range input is clamped: −10 draws as 0, and 300 draws as 270.
        this.angle = angle.coerceIn(0f, SWEEP)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Uses 85% of half the shorter side, so the stroke of radius/10, centred on the oval,
        // stays inside the view.
        val radius = minOf(width, height) / 2f * 0.85f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius / 10
        paint.color = Color.parseColor("#DDE8F5")
        canvas.drawArc(oval, START, SWEEP, false, paint)
        paint.color = Color.parseColor("#2383E4")
        canvas.drawArc(oval, START, angle, false, paint)
        // Canvas angles run clockwise from 3 o'clock with y pointing down, so cos and sin follow
        // drawArc. For example, angle 135 gives 270°, which puts the needle straight up at 0.8 ×
        // radius.
        val rad = Math.toRadians((START + angle).toDouble())
        paint.strokeWidth = radius / 25
        paint.color = Color.parseColor("#FE8922")
        canvas.drawLine(cx, cy, cx + (radius * 0.8f * cos(rad)).toFloat(), cy + (radius * 0.8f * sin(rad)).toFloat(), paint)
    }

    private companion object {
        const val START = 135f
        const val SWEEP = 270f
    }
}
