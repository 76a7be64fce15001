// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: one value
// of a chart, and a value drawn as a bar. Written from the app's calls.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)

/** A bar at position x (the chart code gives an index). */
class BarEntry(x: Int, y: Float) : Entry(x.toFloat(), y)
