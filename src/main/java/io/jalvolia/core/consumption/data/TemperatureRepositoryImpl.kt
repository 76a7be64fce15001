/*
 * Fetches a location's temperatures, gives each value a date and stores them through
 * TemperatureDao, from which readers observe them by location and resolution.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.consumption.domain.usecase.calculateCalendarStepSize
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TemperatureRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val temperatureDao: TemperatureDao,
) : TemperatureRepository {

    /** Value i is stored at from plus i steps of the resolution; a failed fetch stores nothing. */
    override suspend fun fetchTemperature(locationId: Int, resolution: Resolution, from: LocalDateTime, to: LocalDateTime) {
        val result = dataSource.getTemperature(locationId, resolution, from, to)
        if (result !is ApiResult.Success) return
        // With a one-hour step and from at midnight, three values are stamped 00:00, 01:00 and
        // 02:00; the count comes from the answer, not from to.
        val (field, amount) = calculateCalendarStepSize(resolution)
        // A single Calendar is advanced after each row is built, so the first value lands exactly
        // on from and the order of the answer decides every date.
        val date = Calendar.getInstance().apply { time = from.toLegacyDate() }
        temperatureDao.insertAll(result.data.data.map { value ->
            Temperature(value, date.time, locationId, resolution).also { date.add(field, amount) }
        })
    }

    override fun getTemperature(locationId: Int, resolution: Resolution): Flow<List<Temperature>> =
        temperatureDao.getTemperatureDistinct(locationId, resolution)
}
