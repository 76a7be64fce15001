/*
 * Gson models for market prices, mapped from snake_case JSON keys through SerializedName.
 */
package io.jalvolia.core.consumption.model

import com.google.gson.annotations.SerializedName
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import java.time.LocalDateTime

/** The price per kWh for the period starting at periodStart. */
data class PriceValue(
    @SerializedName("price_kwh") val priceKwh: Double?,
    @SerializedName("period_start") val periodStart: LocalDateTime,
)

/**
 * Groups the period prices with their average price per kWh and a price level of type
 * DailyEnergyPriceDataLimit.
 */
data class PriceSummaryValue(
    @SerializedName("values") val values: List<PriceValue>,
    @SerializedName("avg_price_kwh") val avgPriceKwh: Double,
    @SerializedName("price_level") val priceLevel: DailyEnergyPriceDataLimit,
)
