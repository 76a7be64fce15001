/*
 * Fills the bill breakdown card with one text row per bill part, each labelled from the
 * translations and formatted as a cost.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

/** The bill breakdown card: under its title, a row per part of the bill with its name and amount. */
class BillBreakdownViewHolder(private val view: View) : BaseViewHolder(view) {

    fun bindData(breakdown: List<BillBreakdown>) {
        val texts = translation.bill_breakdown
        view.findViewById<TextView>(R.id.tvTitle).text = texts["title"]
        val rows = view.findViewById<ViewGroup>(R.id.llData)
        // Clearing first matters because a holder can be bound again; without it, rows from the
        // earlier bind would remain and pile up.
        rows.removeAllViews()
        breakdown.forEach {
            rows.addView(AppCompatTextView(view.context).apply {
                // A key with no translation is shown as its own label, so a part keyed "tax" with
                // no text reads "tax: " followed by the formatted amount.
                text = "${texts[it.key] ?: it.key}: ${Utilities.getFormattedValue(it.amount, ConsumptionUnit.COST, resources)}"
            })
        }
    }
}
