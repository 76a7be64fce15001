/*
 * Shows the total consumption of a period for one unit, with a title and an optional info button.
 * init inflates the layout into this view and looks up its three children once. setTotal and
 * setInfoButton read the translation through a lazy property, so the use case runs only once, on
 * the first call that needs a text.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

/** The period's total consumption alone (for locations without production; TotalsView has both). */
@AndroidEntryPoint
class TotalConsumptionView(context: Context, attrs: AttributeSet? = null) : Hilt_TotalConsumptionView(context, attrs) {

    /**
     * Non-private lateinit so the members injector can assign it; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    private val title: TextView
    private val value: TextView
    private val info: View

    /**
     * attachToRoot is true, so the layout's views become children of this view and findViewById
     * below searches them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.total_consumption_view, this, true)
        title = findViewById(R.id.titleConsumption)
        value = findViewById(R.id.valueConsumption)
        info = findViewById(R.id.imgInfo)
    }

    /** Read on first use, after injection. */
    val translation: Translation by lazy { getTranslationUseCase() }

    /**
     * Each tap builds a new dialog from the translation's insight title and text.
     */
    fun setInfoButton(show: Boolean) {
        info.visibleIf(show)
        info.setOnClickListener {
            DialogFactory.buildInfoSimpleDialog(context, translation.insight.info_dialog_title, translation.insight.info_dialog).show()
        }
    }

    /** A null total shows a dash with the unit's label; CO2 has no title text. */
    fun setTotal(unit: ConsumptionUnit, total: Double?) {
        // Setting an empty string for CO2 also clears any title left by an earlier call with
        // another unit.
        title.text = when (unit) {
            ConsumptionUnit.COST -> translation.insight.total_consumption_cost
            ConsumptionUnit.ENERGY -> translation.insight.total_consumption_energy
            ConsumptionUnit.CO2 -> ""
        }
        // A present total goes through Utilities.getFormattedValue; a null total keeps the unit
        // label, e.g. null with ENERGY gives "- " plus the energyUnit string, and CO2 falls to
        // else and gives a bare dash.
        value.text = total?.let { Utilities.getFormattedValue(it, unit, resources) } ?: when (unit) {
            ConsumptionUnit.COST -> "- ${resources.getString(R.string.currencyUnit)}"
            ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
            else -> "-"
        }
    }
}
