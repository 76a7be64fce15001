package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/** Outdoor temperatures at a location, fetched into the Temperature table. */
interface TemperatureRepository {
    suspend fun fetchTemperature(locationId: Int, resolution: Resolution, from: LocalDateTime, to: LocalDateTime)

    /** The stored values by date. */
    fun getTemperature(locationId: Int, resolution: Resolution): Flow<List<Temperature>>
}
