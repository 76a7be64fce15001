/*
 * Turns the current location's stored temperature rows into one evenly stepped series for charts,
 * exposed as LiveData. A new current location switches to its rows, and an empty list of rows
 * emits nothing.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.utilities.extensions.toLocalDateTime
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull

@OptIn(ExperimentalCoroutinesApi::class)
class GetTemperatureUseCaseImpl @Inject constructor(
    private val temperatureRepository: TemperatureRepository,
    private val getLocationUseCase: GetLocationUseCase,
) : GetTemperatureUseCase {

    override fun invoke(resolution: Resolution): LiveData<LocationData> =
        getLocationUseCase.currentLocationFlow
            .flatMapLatest { temperatureRepository.getTemperature(it.id, resolution) }
            .mapNotNull { it.toLocationData(resolution) }
            .asLiveData()

    /** Steps from the first stored date to the last; a step with no stored row is null. */
    private fun List<Temperature>.toLocationData(resolution: Resolution): LocationData? {
        if (isEmpty()) return null
        // When two rows share a date, the later row's value is kept.
        val byDate = associate { it.date to it.dataPoint }
        val (field, amount) = calculateCalendarStepSize(resolution)
        // Expects rows sorted by date, since first() and last() set the span; steps come from a
        // default-zone Calendar and match rows only by exact Date equality.
        val step = Calendar.getInstance().apply { time = first().date }
        val data = mutableListOf<Double?>()
        // Example with DAY: rows on 1 and 3 May give [t1, null, t3], and the loop stops after the
        // last row's date.
        while (!step.time.after(last().date)) {
            data += byDate[step.time]
            step.add(field, amount)
        }
        return LocationData(data, first().date.toLocalDateTime(), resolution.remoteName)
    }
}
