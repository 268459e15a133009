/*
 * Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting), which no registry here
 * serves: a plain view that draws the lines of its data (unnamed.ChartLineData) in their colours,
 * with the x-axis labels of its formatter, or its no-data text.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.ChartComponent
import unnamed.ChartLineData
import unnamed.ChartXAxis

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val xAxis = ChartXAxis()
    val axisLeft = ChartComponent()
    val axisRight = ChartComponent()
    /**
     * The axes, legend and description are never read by onDraw, so their settings draw nothing
     * here, unlike MPAndroidChart, which draws each of them.
     */
    val legend = ChartComponent()
    val description = ChartComponent()
    private var lineData: ChartLineData? = null
    private var noDataText = ""
    private var noDataTextColor = Color.GRAY
    private var gridBackground = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    fun setNoDataText(text: String) { noDataText = text }
    fun setNoDataTextColor(color: Int) { noDataTextColor = color }
    /**
     * This stub keeps the flag but never draws a grid background; MPAndroidChart fills the grid
     * area when it is set.
     */
    fun setDrawGridBackground(draw: Boolean) { gridBackground = draw }
    fun setData(data: ChartLineData) { lineData = data }
    fun getData(): ChartLineData? = lineData

    fun clear() {
        lineData = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val entries = lineData?.dataSets?.flatMap { it.entries }.orEmpty()
        paint.textSize = 10 * density
        if (entries.isEmpty()) {
            paint.color = noDataTextColor
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        val xMin = entries.minOf { it.x }
        val xSpan = (entries.maxOf { it.x } - xMin).coerceAtLeast(1f)
        val yMax = entries.maxOf { it.y }.coerceAtLeast(0.01f)
        val pad = 8 * density
        val bottom = height - 2 * pad
        fun px(x: Float) = pad + (x - xMin) / xSpan * (width - 2 * pad)
        fun py(y: Float) = bottom - y / yMax * (bottom - pad)
        for (set in lineData!!.dataSets) {
            paint.color = set.lineColor
            paint.strokeWidth = set.lineWidthDp * density
            set.entries.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
            paint.color = set.circleFill
            set.entries.forEach { canvas.drawCircle(px(it.x), py(it.y), set.circleRadiusDp * density, paint) }
        }
        val formatter = xAxis.formatter ?: return
        paint.color = xAxis.labelColor
        paint.textAlign = Paint.Align.CENTER
        val step = (xSpan / 6).toInt().coerceAtLeast(1)
        for (x in xMin.toInt()..(xMin + xSpan).toInt() step step) {
            canvas.drawText(formatter.formatValue(x.toFloat()), px(x.toFloat()), height - pad / 2, paint)
        }
    }
}
