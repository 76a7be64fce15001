// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: how an axis
// turns its values into label texts. Written from the app's calls.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Value i is labelled with text i; values outside the texts get "". */
class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String = values.getOrNull(Math.round(value)) ?: ""
}
