/*
 * Models the daily energy price card's state: either graph data with an optional current hour, an
 * average and its limit, or no data at all.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.core.consumption.model.PriceValue

import java.time.LocalTime

sealed class DailyEnergyPrice {
    data class Data(
        val graphData: List<PriceValue>,
        val currentPrice: CurrentPrice?,
        val avgPrice: Double,
        val avgPriceLimit: DailyEnergyPriceDataLimit,
    ) : DailyEnergyPrice() {

        /**
         * Yields -1 when no current price is set, which callers treat as out of range.
         */
        val currentPriceIndex: Int
            get() = currentPrice?.index ?: -1

        data class CurrentPrice(val index: Int, val time: LocalTime)
    }

    object NoData : DailyEnergyPrice()
}
