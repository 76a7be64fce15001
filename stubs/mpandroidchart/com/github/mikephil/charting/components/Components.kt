// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the chart
// parts the app's chart code turns on or off and the axis bounds it sets. Written from the app's calls.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

/** An axis; a bound left null follows the data. */
class AxisBase : ComponentBase() {
    var axisMinimum: Float? = null
    var axisMaximum: Float? = null
}
