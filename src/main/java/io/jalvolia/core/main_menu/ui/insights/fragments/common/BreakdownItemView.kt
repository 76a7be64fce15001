/*
 * Shows one breakdown entry as a row: initData sets the inflated binding's category label, icon,
 * progress value and percentage text from a Breakdown.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import io.jalvolia.core.databinding.ItemBreakdownBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.breakdown.Breakdown
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import java.time.LocalDateTime

import kotlin.math.roundToInt

class BreakdownItemView(
    ctx: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(ctx,attrs) {
    private val binding : ItemBreakdownBinding = ItemBreakdownBinding.inflate(LayoutInflater.from(context),this,true)
    fun initData(
        breakdown: Breakdown,
        unit: ConsumptionUnit,
        categoryText : String,
        maxValue : Double,
        date : LocalDateTime?
    ){
        // The value is appended to the label only when the date's month differs from the current
        // month, and a null date also takes this branch. Energy values are divided by 1000 before
        // formatting, so 2500 becomes 2.5 and is formatted with zero decimals.
        binding.category = if (date?.month == LocalDateTime.now().month)
            categoryText
        else categoryText + ": ${
            breakdown.value.let {value->
                if (unit == ConsumptionUnit.ENERGY) value/1000 else value
            }.formatted(unit)
        }"
        binding.icon = HomeProfileUtility.getBreakdownIcon(context,breakdown.category)
        binding.progress = progress(breakdown,maxValue)
        binding.percent = breakdown.percentage.roundToInt().toString() + "%"
    }

    /**
     * Returns the bar fill as a percent of maxValue. For example, a value of 30 against a maxValue
     * of 120 gives 25.
     */
    private fun progress(breakdown: Breakdown,maxValue: Double) = (100*breakdown.value/maxValue).roundToInt()

    /**
     * Any value below 1 is shown as "<" followed by the formatted 1.0, so a value of 0.4 reads as
     * "<" plus the formatting of 1.
     */
    private fun Double.formatted(unit: ConsumptionUnit) =
        if (this < 1) "<"+Utilities.getFormattedValue(1.0,unit,resources,0)
        else Utilities.getFormattedValue(this,unit,resources,0)

}
