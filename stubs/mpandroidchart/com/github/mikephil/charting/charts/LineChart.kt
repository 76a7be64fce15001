// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry
// serves: a View that draws its data sets (lines, circles, bars for BarEntry values), the enabled
// axes with their labels and legend, and the highlighted values. Written from the app's calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The description is never drawn in this stub, unlike MPAndroidChart, which draws its text in
     * a corner of the chart while it is enabled.
     */
    val description = ComponentBase()
    val legend = ComponentBase()
    val xAxis = AxisBase()
    val axisLeft = AxisBase()
    val axisRight = AxisBase()

    /** In dp: minOffset keeps the plot off every edge, the extra offsets add to it left and right. */
    var minOffset = 15f
    var extraLeftOffset = 0f
    var extraRightOffset = 0f

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    private var touchEnabled = true
    private var highlights: List<Highlight> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val format = DecimalFormat("0.##")
    private val dp get() = resources.displayMetrics.density

    // Plot area in px and the value bounds it shows, set by scale().
    private var left = 0f
    private var top = 0f
    private var right = 0f
    private var bottom = 0f
    private var xMin = 0f
    private var xMax = 1f
    private var yMin = 0f
    private var yMax = 1f

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun highlightValues(highs: Array<Highlight>?) {
        highlights = highs?.toList().orEmpty()
        invalidate()
    }

    /** A tap highlights the first data set's value nearest to it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        val entries = data?.dataSets?.firstOrNull()?.entries.orEmpty()
        // Only a tap is handled here; MPAndroidChart also drags and zooms by default.
        if (event.action == MotionEvent.ACTION_UP && scale()) {
            val nearest = entries.minByOrNull { abs(toX(it.x) - event.x) }
            highlightValues(nearest?.let { arrayOf(Highlight(it.x, it.y, 0)) })
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no entries nothing at all is drawn, where MPAndroidChart shows a no-data message.
        if (!scale()) return
        paint.textSize = 10 * dp
        paint.strokeWidth = dp
        val labelColor = Color.GRAY
        if (xAxis.isEnabled) {
            axisLine(canvas, labelColor, left, bottom, right, bottom)
            // Labels are spaced evenly between the bounds, not rounded to even steps as
            // MPAndroidChart does unless the label count is forced.
            axisValues(xAxis, xMin, xMax).forEach {
                val text = text(xAxis, it)
                val x = (toX(it) - paint.measureText(text) / 2).coerceIn(0f, max(0f, width - paint.measureText(text)))
                label(canvas, text, x, bottom + paint.textSize, labelColor)
            }
        }
        if (axisLeft.isEnabled) {
            axisLine(canvas, labelColor, left, top, left, bottom)
            axisValues(axisLeft, yMin, yMax).forEach { label(canvas, text(axisLeft, it), 0f, toY(it), labelColor) }
        }
        if (axisRight.isEnabled) {
            axisLine(canvas, labelColor, right, top, right, bottom)
            axisValues(axisRight, yMin, yMax).forEach { label(canvas, text(axisRight, it), right + dp, toY(it), labelColor) }
        }
        val sets = data?.dataSets.orEmpty()
        sets.forEach { drawSet(canvas, it) }
        if (legend.isEnabled) {
            var x = left
            sets.filter { it.label != null }.forEach {
                paint.color = it.color
                paint.style = Paint.Style.FILL
                canvas.drawText(it.label!!, x, height - dp, paint)
                x += paint.measureText(it.label) + 8 * dp
            }
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp
        highlights.forEach { h ->
            paint.color = sets.getOrNull(h.dataSetIndex)?.color ?: labelColor
            canvas.drawLine(toX(h.x), top, toX(h.x), bottom, paint)
            canvas.drawLine(left, toY(h.y), right, toY(h.y), paint)
        }
    }

    /** Sets the plot area and bounds; false when there is nothing to plot. */
    private fun scale(): Boolean {
        val entries = data?.dataSets.orEmpty().flatMap { it.entries }
        if (entries.isEmpty() || width == 0 || height == 0) return false
        left = (minOffset + extraLeftOffset) * dp
        right = width - (minOffset + extraRightOffset) * dp
        top = minOffset * dp
        bottom = height - minOffset * dp
        // Bars stand on zero, so zero is kept in view when there are any.
        val ys = entries.map { it.y } + if (entries.any { it is BarEntry }) listOf(0f) else emptyList()
        xMin = xAxis.axisMinimum ?: entries.minOf { it.x }
        xMax = xAxis.axisMaximum ?: entries.maxOf { it.x }
        // Both y axes show the left axis's bounds, taken straight from the data; MPAndroidChart
        // pads each y axis range by a share at top and bottom by default.
        yMin = axisLeft.axisMinimum ?: ys.min()
        yMax = axisLeft.axisMaximum ?: ys.max()
        return true
    }

    private fun toX(x: Float) = left + (x - xMin) / span(xMin, xMax) * (right - left)

    private fun toY(y: Float) = bottom - (y - yMin) / span(yMin, yMax) * (bottom - top)

    private fun span(from: Float, to: Float) = if (to == from) 1f else to - from

    private fun drawSet(canvas: Canvas, set: LineDataSet) {
        val (bars, points) = set.entries.partition { it is BarEntry }
        paint.color = set.color
        paint.style = Paint.Style.FILL
        val base = toY(0f.coerceIn(min(yMin, yMax), max(yMin, yMax)))
        val halfBar = 0.4f * abs(toX(1f) - toX(0f))
        // BarEntry values are drawn as bars standing on zero here, whereas MPAndroidChart's
        // LineChart draws every entry of a line data set as a point of the line.
        bars.forEach { canvas.drawRect(toX(it.x) - halfBar, min(toY(it.y), base), toX(it.x) + halfBar, max(toY(it.y), base), paint) }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = set.lineWidth * dp
        val path = Path()
        points.forEachIndexed { i, e ->
            if (i == 0) {
                path.moveTo(toX(e.x), toY(e.y))
            } else if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                // Both control points sit halfway along x, so the curve leaves and meets each
                // point level.
                val prev = points[i - 1]
                val midX = (toX(prev.x) + toX(e.x)) / 2
                path.cubicTo(midX, toY(prev.y), midX, toY(e.y), toX(e.x), toY(e.y))
            } else {
                path.lineTo(toX(e.x), toY(e.y))
            }
        }
        canvas.drawPath(path, paint)

        paint.style = Paint.Style.FILL
        points.forEachIndexed { i, e ->
            if (!set.circlesDrawn) return@forEachIndexed
            paint.color = set.circleColors?.let { it[i % it.size] } ?: set.color
            canvas.drawCircle(toX(e.x), toY(e.y), set.circleRadius * dp, paint)
            if (set.circleHoleRadius > 0) {
                paint.color = set.circleHoleColor
                canvas.drawCircle(toX(e.x), toY(e.y), set.circleHoleRadius * dp, paint)
            }
        }
        if (set.valuesDrawn) set.entries.forEach { label(canvas, it.y, toX(it.x), toY(it.y) - 2 * dp, set.color) }
    }

    private fun axisLine(canvas: Canvas, color: Int, x1: Float, y1: Float, x2: Float, y2: Float) {
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp
        canvas.drawLine(x1, y1, x2, y2, paint)
    }

    private fun label(canvas: Canvas, value: Float, x: Float, y: Float, color: Int) = label(canvas, format.format(value), x, y, color)

    private fun label(canvas: Canvas, text: String, x: Float, y: Float, color: Int) {
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawText(text, x, y, paint)
    }

    /** The axis's labelCount values, evenly from its first to its last. */
    private fun axisValues(axis: AxisBase, from: Float, to: Float) =
        (0 until axis.labelCount).map { from + (to - from) * it / (axis.labelCount - 1) }

    private fun text(axis: AxisBase, value: Float) = axis.valueFormatter?.getFormattedValue(value) ?: format.format(value)
}
