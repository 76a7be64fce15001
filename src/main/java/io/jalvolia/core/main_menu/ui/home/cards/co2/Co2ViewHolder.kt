/*
 * Fills the CO2 card from a Loadable: the title always, then a value and a description that depend
 * on the load state. A loaded emission is the sum of its co2 entries, formatted with one decimal.
 */
package io.jalvolia.core.main_menu.ui.home.cards.co2

import android.view.View
import android.widget.TextView
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/** The home CO2 card: the current location's electricity emission this year, in kg. */
class Co2ViewHolder(itemView: View) : BaseViewHolder(itemView) {

    fun bindData(data: Loadable<CO2Emission?>) {
        val texts = translation.home_co2_card
        itemView.findViewById<TextView>(R.id.txtCo2).text = texts.getOrKey("title")
        val emission = (data as? Loadable.Loaded)?.data
        // Loading shows a blank value; any other unloaded state and a loaded null both show a
        // dash, but only a loaded null switches the description to not_available.
        itemView.findViewById<TextView>(R.id.txtCo2value).text = when {
            data is Loadable.Loading -> ""
            emission == null -> "-"
            else -> texts.getOrKey("value").replace(
                "{{value}}",
                Utilities.getFormattedValue(emission.co2.sumOf { it ?: 0.0 }, ConsumptionUnit.CO2, itemView.resources, 1)
            )
        }
        itemView.findViewById<TextView>(R.id.tvCO2Description).text =
            if (data is Loadable.Loaded && emission == null) texts.getOrKey("not_available") else texts.getOrKey("description")
    }
}
