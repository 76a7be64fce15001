package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit

/** The day's average price, its cheapest and dearest hour, and how the average ranks. */
data class DailyPriceDataWrapper(
    val averagePrice: Double,
    val lowestPrice: PriceValue?,
    val highestPrice: PriceValue?,
    val priceLevel: DailyEnergyPriceDataLimit,
    val showCard: Boolean,
)
