package io.jalvolia.core.database.fuel

import androidx.room.Entity
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

/**
 * One value of a stored series; dataPoint is null where the backend had no reading.
 */
@Entity(primaryKeys = ["locationId", "entityType", "date", "unit", "resolution"])
data class Gas(
    val dataPoint: Double?,
    val date: Date,
    val locationId: Int,
    val entityType: EntityType?,
    val unit: ConsumptionUnit,
    val resolution: Resolution,
)
