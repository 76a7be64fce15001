/*
 * One cached similar-homes value for a date, location, unit, fuel and resolution. Rows that match
 * on all five key columns count as the same row, and dataPoint may be null.
 */
package io.jalvolia.core.database.similarhomes

import androidx.room.Entity
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Entity(primaryKeys = ["date", "locationId", "unit", "fuel", "resolution"])
data class SimilarHomes(
    val dataPoint: Double?,
    val date: Date,
    val locationId: Int,
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val resolution: Resolution,
)
