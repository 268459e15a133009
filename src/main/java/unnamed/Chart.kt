package unnamed

import android.graphics.Color

/*
 * The line-chart model that the data monitor hands to its LineChart: points, lines, the data, the
 * axes' settings and the label formatter.
 */

/** One point of a line. */
class ChartEntry(val x: Float, val y: Float)

/** A line of the chart. */
interface IChartDataSet {
    val entries: List<ChartEntry>
    val label: String
    val lineColor: Int
    val lineWidthDp: Float
    val circleRadiusDp: Float
    val circleFill: Int
}

class ChartDataSet(override val entries: List<ChartEntry>, override val label: String) : IChartDataSet {
    enum class CurveMode { LINEAR, CUBIC_BEZIER }

    override var lineColor = Color.BLACK
    override var lineWidthDp = 1f
    override var circleRadiusDp = 0f
    override var circleFill = Color.BLACK
    var circleHole = true
    var valuesShown = true
    var curveMode = CurveMode.LINEAR

    fun setColor(color: Int) { lineColor = color }
    fun setCircleColor(color: Int) { circleFill = color }
    fun setLineWidth(width: Float) { lineWidthDp = width }
    fun setCircleRadius(radius: Float) { circleRadiusDp = radius }
    fun setDrawCircleHole(draw: Boolean) { circleHole = draw }
    fun setDrawValues(draw: Boolean) { valuesShown = draw }
    fun setMode(mode: CurveMode) { curveMode = mode }
}

class ChartLineData(val dataSets: List<IChartDataSet>)

/** Turns an x value into its axis label. */
interface LabelFormatter {
    fun formatValue(value: Float): String
}

/** A part of the chart that can be hidden: an axis, the legend, the description. */
open class ChartComponent {
    /**
     * Each part is shown until setEnabled(false) is called.
     */
    var shown = true
    var labelColor = Color.GRAY
    var label = ""

    fun setEnabled(enabled: Boolean) { shown = enabled }
    fun setTextColor(color: Int) { labelColor = color }
    fun setText(text: String) { label = text }
}

class ChartXAxis : ChartComponent() {
    enum class LabelPosition { TOP, BOTTOM }

    /**
     * Labels default to the top and grid lines are on; the formatter stays null until
     * setValueFormatter is called.
     */
    var labelPosition = LabelPosition.TOP
    var gridLines = true
    var lineColor = Color.GRAY
    var formatter: LabelFormatter? = null

    fun setPosition(position: LabelPosition) { labelPosition = position }
    fun setDrawGridLines(draw: Boolean) { gridLines = draw }
    fun setAxisLineColor(color: Int) { lineColor = color }
    fun setValueFormatter(formatter: LabelFormatter) { this.formatter = formatter }
}
