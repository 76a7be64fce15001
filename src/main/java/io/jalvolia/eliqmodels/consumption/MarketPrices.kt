package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.consumption.model.PriceValue

/** Spot prices of the location's market region, one per period. */
data class MarketPricesRemote(
    @SerializedName("currency") val currency: String?,
    @SerializedName("values") val values: List<PriceValue>,
)

/** Today's prices with their average and how that average ranks. */
data class MarketPriceSummaryRemote(
    @SerializedName("currency") val currency: String?,
    @SerializedName("today") val today: PriceSummaryValue,
)
