/*
 * Draws the usage card's chart as a single line chart with five data sets (consumption, forecast,
 * production, price and temperature), each in its own colour. The base holder receives the filters
 * and the insight notes and calls back into the two overrides here for the chip group and the
 * chart.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.chip.ChipGroup
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.translation.Insight
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * The usage card: consumption, forecast and production as bars at their index, the price or
 * temperature overlay as a line; the insight texts' notes when there is nothing to show.
 */
class InsightsUsageViewHolder(private val view: View, filters: List<SelectableGraph>, texts: Insight) :
    UsageViewHolder(
        view, filters, texts.not_enough_cost_data, texts.not_enough_energy_data, texts.no_future_data,
        texts.resolution_not_available,
    ) {

    /**
     * The base holder takes its filter chips from this group; findViewById gives null if the
     * layout has no such view.
     */
    override fun getFilterGroup(): ChipGroup? = view.findViewById(R.id.chart_filter_buttons)

    override fun initBarChart(
        unit: ConsumptionUnit,
        consumption: List<ConsumptionDateMap>,
        forecast: List<ConsumptionDateMap>,
        production: List<ConsumptionDateMap>,
        price: List<ConsumptionDateMap>,
        temperature: List<ConsumptionDateMap>,
        animate: Boolean
    ) {
        // Description, legend and right axis are switched off, leaving the plotted sets with the
        // left and x axes.
        view.findViewById<LineChart>(R.id.barChart).apply {
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            // Consumption, forecast and production go through toBarEntries, while price and
            // temperature go through the plain index-to-value mapping below.
            data = LineData(
                dataSet(consumption.toBarEntries(), R.color.consumptionBarGradientStart),
                dataSet(forecast.toBarEntries(), R.color.forecastBarGradientStart),
                dataSet(production.toBarEntries(), R.color.productionBarGradientStart),
                dataSet(price.toLineEntries(), R.color.linkButtonText),
                dataSet(temperature.toLineEntries(), R.color.textFieldErrorBorder),
            )
        }
    }

    /**
     * X is the entry's index and Y its value, so index 3 with 12.5 becomes Entry(3f, 12.5f).
     */
    private fun List<ConsumptionDateMap>.toLineEntries() = map { Entry(it.index.toFloat(), it.consumption.toFloat()) }

    /**
     * The label is null, which matches the disabled legend; value labels and point circles are
     * turned off, so only the coloured line shows.
     */
    private fun dataSet(entries: List<Entry>, @ColorRes color: Int) = LineDataSet(entries, null).apply {
        this.color = ContextCompat.getColor(view.context, color)
        setDrawValues(false)
        setDrawCircles(false)
    }
}
