/*
 * Shows the day's average electricity price, and the start time and price of its cheapest and its
 * dearest period, each price with two decimals and the price unit.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.view.View
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import java.time.format.DateTimeFormatter

/** The day's electricity price card: the average price and the cheapest and dearest hour. */
class DailyPriceViewHolder(private val view: View) : BaseViewHolder(view) {
    /**
     * Uses the 24-hour clock, so a period starting at two in the afternoon shows as 14:00.
     */
    private val hour = DateTimeFormatter.ofPattern("HH:mm")

    fun bindData(data: DailyPriceDataWrapper) {
        view.findViewById<TextView>(R.id.tvAveragePrice).text = price(data.averagePrice)
        view.findViewById<TextView>(R.id.tvLowestPrice).text = data.lowestPrice.text()
        view.findViewById<TextView>(R.id.tvHighestPrice).text = data.highestPrice.text()
    }

    /**
     * A missing value, or one without a kWh price, shows "-"; otherwise the text is the start
     * time, two spaces, then the price.
     */
    private fun PriceValue?.text() = this?.priceKwh?.let { "${periodStart.format(hour)}  ${price(it)}" } ?: "-"

    /**
     * String.format uses the default locale, so 1.234 becomes "1.23" or "1,23" depending on the
     * device, followed by the unit string.
     */
    private fun price(value: Double) = "%.2f %s".format(value, view.resources.getString(R.string.priceUnit))
}
