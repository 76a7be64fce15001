package io.jalvolia.core.manager

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/** Sets up the app's charts. */
class ChartFactory(private val context: Context) {

    /**
     * The budget chart: day labels under it, values in [unit] beside it, and the legend's names for
     * the running total, the forecast and the budget, the lines added in that order.
     */
    fun createBudget(
        chart: LineChart,
        labels: List<String>,
        labelCount: Int,
        legendNames: List<String>,
        unit: ConsumptionUnit,
    ): BudgetChart {
        chart.description.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.xAxis.setLabelCount(labelCount, false)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String =
                Utilities.getFormattedValue(value.toDouble(), unit, context.resources, 0)
        }
        return BudgetChart(chart, legendNames)
    }

    /** The budget chart's lines; each call redraws the chart with the lines so far. */
    inner class BudgetChart(private val chart: LineChart, private val legendNames: List<String>) {
        private val sets = arrayOfNulls<LineDataSet>(3)

        fun addEntries(values: List<Entry>) = add(0, values, R.color.budgetCurrentBorder)

        fun addForecast(list: List<Entry>) = add(1, list, R.color.budgetForecastBorder)

        fun addTarget(list: List<Entry>) = add(2, list, R.color.budgetTargetLine)

        private fun add(index: Int, entries: List<Entry>, @ColorRes color: Int): BudgetChart {
            sets[index] = LineDataSet(entries, legendNames.getOrNull(index)).apply {
                this.color = ContextCompat.getColor(context, color)
                lineWidth = 2f
                setDrawValues(false)
                setDrawCircles(false)
            }
            // Lines not added yet are empty, so a line keeps its index for highlights.
            chart.data = LineData(*Array(sets.size) { sets[it] ?: LineDataSet(emptyList(), null) })
            return this
        }
    }
}
