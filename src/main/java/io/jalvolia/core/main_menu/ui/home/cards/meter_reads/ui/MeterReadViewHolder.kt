/*
 * Binds the home meter-read card from MeterReadCardData and builds the meter texts that the submit
 * screen reuses. A progress bar shows while Loading. The meters' last reads and the submit button
 * show only for Data, and the history button shows only when hasHistory is known to be true.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.meter_reads.Meter

/** The home meter-read card: each meter's last read; submit a read, and see the reads once there are some. */
class MeterReadViewHolder(itemView: View) : BaseViewHolder(itemView) {

    fun bindData(data: MeterReadCardData) {
        val texts = translation.meter_reads
        itemView.findViewById<TextView>(R.id.tvTitle).text = texts.getOrKey("title")
        itemView.findViewById<View>(R.id.progressBar).visibility = if (data is MeterReadCardData.Loading) View.VISIBLE else View.GONE
        // Empty for Loading and NoData, and one line per meter for Data.
        itemView.findViewById<TextView>(R.id.tvDescription).text =
            (data as? MeterReadCardData.Data)?.meters?.joinToString("\n") { it.lastReadText(texts) }.orEmpty()
        with(itemView.findViewById<TextView>(R.id.btnSubmit)) {
            text = texts.getOrKey("submit")
            visibility = if (data is MeterReadCardData.Data) View.VISIBLE else View.GONE
            setOnClickListener { context.startActivity(Intent(context, SubmitMeterReadActivity::class.java)) }
        }
        with(itemView.findViewById<TextView>(R.id.btnViewReads)) {
            text = texts.getOrKey("history")
            // A null hasHistory, as in Loading, hides the button just as false does.
            visibility = if (data.hasHistory == true) View.VISIBLE else View.GONE
            setOnClickListener { context.startActivity(Intent(context, MeterReadHistoryActivity::class.java)) }
        }
    }
}

/** The meter's name: its fuel's text and its id. */
fun Meter.name(texts: Map<String, String>) = "${texts.getOrKey(fuel)} $id"

/**
 * Yields either the no_last_read text or the last_read template. In the template, {{value}} takes
 * one decimal in the default locale, {{unit}} takes the unit, and {{date}} takes the date, or
 * nothing when the date is absent. For example, 1234.56 gives 1234.6, or 1234,6 in a locale with a
 * decimal comma.
 */
fun Meter.lastReadText(texts: Map<String, String>) = "${name(texts)}: " +
    if (lastReadValue == null) texts.getOrKey("no_last_read")
    else texts.getOrKey("last_read").replace("{{value}}", "%.1f".format(lastReadValue))
        .replace("{{unit}}", unit).replace("{{date}}", lastReadDate.orEmpty())
