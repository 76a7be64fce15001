// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the data
// sets of a line chart and how each is drawn. Written from the app's calls.
package com.github.mikephil.charting.data

import android.graphics.Color

class LineData(vararg dataSets: LineDataSet) {
    val dataSets: List<LineDataSet> = dataSets.toList()
}

/** Widths and radii are in dp. */
class LineDataSet(val entries: List<Entry>, val label: String?) {

    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var lineWidth = 1f
    var color = Color.DKGRAY
    var circleRadius = 4f
    var circleHoleRadius = 2f
    var circleHoleColor = Color.WHITE
    internal var valuesDrawn = true
    internal var circlesDrawn = true
    internal var circleColors: List<Int>? = null

    fun setDrawValues(enabled: Boolean) {
        valuesDrawn = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        circlesDrawn = enabled
    }

    /** Circle i takes colour i, repeating; without them circles take the line colour. */
    fun setCircleColors(colors: List<Int>) {
        circleColors = colors
    }
}
