/*
 * Binds the home outages card from OutagesResponse. It shows one line per outage from the reported
 * template, or the none text when the list is empty, plus a button that opens the report screen.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.content.Intent
import android.view.View
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

/** The home outages card: the outages reported at the home's supply, and reporting one. */
class OutagesViewHolder(itemView: View) : BaseViewHolder(itemView) {

    fun bindData(data: OutagesResponse) {
        val texts = translation.outages
        itemView.findViewById<TextView>(R.id.tvTitle).text = texts.getOrKey("title")
        itemView.findViewById<TextView>(R.id.tvDescription).text = data.outages.joinToString("\n") {
            // take(10) keeps at most the first ten characters of reported_date before it goes into
            // the template with the description.
            texts.getOrKey("reported").replace("{{date}}", it.reported_date.take(10)).replace("{{description}}", it.description)
        }.ifEmpty { texts.getOrKey("none") }
        with(itemView.findViewById<TextView>(R.id.btnReport)) {
            text = texts.getOrKey("report")
            setOnClickListener { context.startActivity(Intent(context, ReportOutageActivity::class.java)) }
        }
    }
}
