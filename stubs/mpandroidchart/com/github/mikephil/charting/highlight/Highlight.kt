// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a value
// marked on a chart, in data set dataSetIndex. Written from the app's calls.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
