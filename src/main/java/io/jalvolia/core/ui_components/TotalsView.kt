/*
 * A custom view that shows a consumption total and a production total, each as a title plus a
 * value, for a chosen ConsumptionUnit. Hilt injects the translation use case, and the Translation
 * it returns supplies the titles and the info-dialog text. setTotal fills all four text fields on
 * every call. A null amount is shown as a dash, followed by the unit when there is one.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TotalsViewBinding
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

@AndroidEntryPoint
class TotalsView(context: Context, attrs: AttributeSet? = null) : Hilt_TotalsView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    private val binding = TotalsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy means the use case is only called the first time text is needed, after the injected
     * field has been set, and is never called again for this view.
     */
    val translation: Translation by lazy { getTranslationUseCase() }

    fun setInfoButton(show: Boolean) {
        binding.imgInfo.visibleIf(show)
        // The click listener is attached even when show is false. Hiding the icon is what stops
        // clicks from reaching it.
        binding.imgInfo.setOnClickListener {
            DialogFactory.buildInfoSimpleDialog(
                context,
                translation.insight.info_dialog_title,
                translation.insight.info_dialog
            ).show()
        }
    }

    fun setTotal(
        unit: ConsumptionUnit,
        consumption: Double?,
        production: Double?
    ) {
        // For CO2, both titles are set to an empty string, so neither row has a label.
        binding.titleConsumption.text = when (unit) {
            ConsumptionUnit.COST -> translation.insight.total_consumption_cost
            ConsumptionUnit.ENERGY -> translation.insight.total_consumption_energy
            ConsumptionUnit.CO2 -> ""
        }

        binding.titleProduction.text = when (unit) {
            ConsumptionUnit.COST -> translation.insight.total_production_cost
            ConsumptionUnit.ENERGY -> translation.insight.total_production_energy
            ConsumptionUnit.CO2 -> ""
        }

        // A null consumption falls back to getNoValueString. For example, a null COST amount
        // becomes a dash, a space, and the currency unit string.
        binding.valueConsumption.text =
            consumption?.let { Utilities.getFormattedValue(it, unit, resources) } ?: getNoValueString(
                unit
            )

        binding.valueProduction.text =
            production?.let { Utilities.getFormattedValue(it, unit, resources) } ?: getNoValueString(
                unit
            )
    }

    /**
     * CO2 falls to the else branch and gets a bare "-", because no unit resource is attached for
     * it.
     */
    private fun getNoValueString(unit: ConsumptionUnit) =
        when (unit) {
            ConsumptionUnit.COST -> "- ${resources.getString(R.string.currencyUnit)}"
            ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
            else -> "-"
        }
}
