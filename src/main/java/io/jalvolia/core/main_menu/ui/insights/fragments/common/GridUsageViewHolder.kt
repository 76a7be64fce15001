/*
 * Fills a grid and solar insight card from a GridDataWrapper: bindData first writes texts through
 * setValues, then shows or hides card sections through handleVisibility. Both steps repeat the
 * same validity check, that consumption and production are finite numbers. Invalid input shows
 * dashes for net production and hides the header and solar rows. Unit labels and the title choice
 * depend on whether data.unit is COST or ENERGY, and a CO2 unit makes setValues throw.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.core.text.HtmlCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class GridUsageViewHolder(private val binding: GridCardBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Translation group for the card, read once when the holder is created and reused by every
     * bind.
     */
    private val translations = getTranslation().insights_pv_card

    fun bindData(data: GridDataWrapper, openInfoListener: ((type: String) -> Unit)) {
        setValues(data, openInfoListener)
        handleVisibility(data)
    }

    private fun setValues(data: GridDataWrapper, openInfoListener: ((type: String) -> Unit)) {
        // A NaN or infinite consumption or production marks the inputs invalid, and then net
        // production shows "-" instead of a number.
        val inputsAreValid = !data.consumption.isInfinite() && !data.consumption.isNaN()
                && !data.production.isInfinite() && !data.production.isNaN()
        // True only for strictly positive net production; zero is handled by its own title
        // branches, which come first in the when below.
        val producedMoreOrEqual = data.netProduction > 0.0

        // Unit label resource for the card's unit; it is shown in tvUnit and also stripped from
        // the formatted net value.
        val value: String = when (data.unit) {
            ConsumptionUnit.COST -> {
                binding.root.resources.getString(R.string.currencyUnit)
            }
            ConsumptionUnit.ENERGY -> {
                binding.root.resources.getString(R.string.energyUnit)
            }
            ConsumptionUnit.CO2 -> throw IllegalArgumentException("CO2 not supported")
        }

        // A plus sign is prefixed only for positive values, and the unit text is removed from the
        // formatted amount because tvUnit shows it separately.
        val netProductionValue = "${if (producedMoreOrEqual) "+" else ""}" +
                Utilities.getFormattedValue(
                    data.netProduction,
                    data.unit,
                    binding.root.resources
                ).replace(value, "").trim()

        // "%.0f%%" rounds to a whole number and appends a percent sign, e.g. 42.6 becomes "43%".
        val netProductionPercent = java.lang.String.format("%.0f%%", data.netProductionPercent)
        val poweredBySolarStr = java.lang.String.format("%.0f%%", data.poweredBySolar)
        val poweredBySolar =
            poweredBySolarStr.replace("<b>", "").replace("</b>", "").trim()

        binding.apply {
            // Branches are checked in order, so a net production of exactly 0.0 picks the "same"
            // text before the more or less branches; e.g. ENERGY with -3.0 gives
            // you_produced_less.
            tvGridTitle.text = when {
                (data.unit == ConsumptionUnit.ENERGY) && data.netProduction == 0.0 -> translations.you_produced_same
                (data.unit == ConsumptionUnit.ENERGY) && producedMoreOrEqual -> translations.you_produced_more
                (data.unit == ConsumptionUnit.ENERGY) && !producedMoreOrEqual -> translations.you_produced_less
                (data.unit == ConsumptionUnit.COST) && data.netProduction == 0.0 -> translations.you_exported_same
                (data.unit == ConsumptionUnit.COST) && producedMoreOrEqual -> translations.you_exported_more
                (data.unit == ConsumptionUnit.COST) && !producedMoreOrEqual -> translations.you_exported_less
                else -> ""
            }
            if (inputsAreValid) {
                tvUnit.text = value
                tvNetProduction.text = netProductionValue
                // The percentage replaces the {{percentage}} placeholder in the translation, and
                // the result is parsed as HTML so markup in the translation is rendered.
                tvNetProductionDescription.text =
                    HtmlCompat.fromHtml(
                        translations.net_production.replace(
                            "{{percentage}}",
                            netProductionPercent
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            } else {
                tvNetProduction.text = "-"
                tvNetProductionDescription.text = "-"
            }
            // Grid import and export amounts are written even when the inputs are invalid;
            // handleVisibility hides their row only when neither amount is positive.
            tvToGridValue.text =
                Utilities.getFormattedValue(data.toGrid, data.unit, binding.root.resources)
            tvFromGridValue.text =
                Utilities.getFormattedValue(data.fromGrid, data.unit, binding.root.resources)
            tvSolarPercent.text = HtmlCompat.fromHtml(
                translations.powered_by_solar.replace("{{percentage}}", poweredBySolar),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // The listener receives the fixed key "SolarInfo" on each tap.
            imgInfo.setOnClickListener {
                openInfoListener("SolarInfo")
            }
        }
    }

    private fun handleVisibility(data: GridDataWrapper) {
        val inputsAreValid = !data.consumption.isInfinite() && !data.consumption.isNaN()
                && !data.production.isInfinite() && !data.production.isNaN()
        val showPvHeader =
            inputsAreValid && data.production > 0.0 && data.consumption > 0.0
        // The grid row shows when either direction has a positive amount.
        val showPvGrid = data.toGrid > 0.0 || data.fromGrid > 0.0
        val showPvSolar =
            inputsAreValid && data.production > 0.0 && data.consumption > 0.0
        val pvCardText = data.unit == ConsumptionUnit.ENERGY
        binding.pvHeader.visibleIf(showPvHeader)
        binding.pvGrid.visibleIf(showPvGrid)
        binding.pvSolar.visibleIf(showPvSolar)
        // A separator appears only between two visible sections, e.g. with the header hidden
        // separator1 stays hidden even if the grid row shows.
        binding.separator1.line.visibleIf(showPvHeader && (showPvGrid || showPvSolar))
        binding.separator2.line.visibleIf(showPvGrid && showPvSolar)
        // The net production description shows only for ENERGY cards; cost cards hide it.
        binding.tvNetProductionDescription.visibleIf(pvCardText)
    }
}
