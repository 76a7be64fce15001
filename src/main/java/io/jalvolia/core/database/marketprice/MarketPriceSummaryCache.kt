package io.jalvolia.core.database.marketprice

import androidx.room.Entity
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

/**
 * A market price summary as fetched for one location, resolution and date range; values is the
 * summary's values as JSON text.
 */
@Entity(primaryKeys = ["locationId", "resolution", "fromDate", "toDate"])
data class MarketPriceSummaryCache(
    val locationId: Int,
    val resolution: Resolution,
    val fromDate: Date,
    val toDate: Date,
    val currency: String,
    val values: String,
)
