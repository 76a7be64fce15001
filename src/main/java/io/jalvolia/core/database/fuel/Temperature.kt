package io.jalvolia.core.database.fuel

import androidx.room.Entity
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

/**
 * One temperature value per location, date and resolution; dataPoint may be null, and
 * TemperatureDao.getToDate skips such rows.
 */
@Entity(primaryKeys = ["locationId", "date", "resolution"])
data class Temperature(
    val dataPoint: Double?,
    val date: Date,
    val locationId: Int,
    val resolution: Resolution,
)
