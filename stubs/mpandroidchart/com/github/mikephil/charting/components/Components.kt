// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the chart
// parts the app's chart code turns on or off and the axis bounds it sets. Written from the app's calls.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
}

/** An axis; a bound left null follows the data. Without a formatter its labels are plain numbers. */
class AxisBase : ComponentBase() {
    var axisMinimum: Float? = null
    var axisMaximum: Float? = null
    var valueFormatter: ValueFormatter? = null
    var labelCount = 2
        private set

    /** How many labels the axis shows, at least 2 (its two ends); force is not kept. */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceAtLeast(2)
    }
}
