/*
 * Binds the comparison card's three bars and values, and stacks the part of the forecast beyond
 * current consumption on top of the current bar, with every bar scaled against one common maximum.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.view.View
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonGraphBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.Insight

/**
 * The comparison card: the same period a year earlier, the previous period and this one, as bars
 * scaled to the largest; this period's forecast tops its bar.
 */
class ComparisonViewHolder(private val binding: ComparisonGraphBinding, private val texts: Insight) : BaseViewHolder(binding.root) {

    fun bindData(data: ComparisonDataWrapper) {
        // Any wrapper that is not Data gives null values, which appear as "-" and zero-height
        // bars.
        val values = (data as? ComparisonDataWrapper.Data)
            ?.let { listOf(it.previousMonthYearConsumption, it.comparisonConsumption, it.consumption) }
        // Only the forecast's excess over consumption is drawn: a forecast of 120 against a
        // consumption of 80 draws 40, while a smaller or absent forecast draws 0.
        val forecast = ((data.forecast ?: 0.0) - (values?.last() ?: 0.0)).coerceAtLeast(0.0)
        // The scale is the largest of the three values and consumption plus forecast, so 50, 70
        // and 80 with 40 forecast give 120; a zero maximum becomes 1.0, which keeps setHeight from
        // dividing by zero.
        val largest = (values.orEmpty() + ((values?.last() ?: 0.0) + forecast)).max().takeIf { it > 0.0 } ?: 1.0
        binding.apply {
            tvPreviousYearTitle.text = texts.comparison_last_year
            tvPreviousMonthTitle.text = texts.comparison_previous
            tvCurrentTitle.text = texts.comparison_current
            listOf(tvPreviousYearValue, tvPreviousMonthValue, tvCurrentYearValue).forEachIndexed { i, text ->
                text.text = values?.let { Utilities.getFormattedValue(it[i], data.unit, root.resources) } ?: "-"
            }
            listOf(llPreviousYear, llPreviousMonth, llCurrentMonth).forEachIndexed { i, bar ->
                bar.setHeight(values?.get(i) ?: 0.0, largest)
            }
            llCurrentForecast.setHeight(forecast, largest)
            llPreviousForecast.setHeight(0.0, largest)
        }
    }

    private fun View.setHeight(value: Double, largest: Double) {
        layoutParams = layoutParams.apply {
            // The full bar dimension is multiplied by value over largest and truncated to whole
            // pixels, so 80 against 120 gives two thirds of the bar.
            height = (resources.getDimension(R.dimen.comparisonBarHeight) * value / largest).toInt()
        }
    }
}
