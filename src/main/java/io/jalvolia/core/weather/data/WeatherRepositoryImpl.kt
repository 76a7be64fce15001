/*
 * Keeps the latest weather outcome in a state flow and refreshes it from the data source. Each
 * fetch emits Loading, then Success or Error. Only a success records the location id and time,
 * which later calls use to skip repeats.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class WeatherRepositoryImpl @Inject constructor(
    private val weatherDataSource: WeatherDataSource,
) : WeatherRepository {

    private val _weatherResult = MutableStateFlow<Outcome<Weather>>(Outcome.Loading)
    override val weatherResult: Flow<Outcome<Weather>> = _weatherResult

    // The location and time of the successful fetch whose weather is currently emitted.
    private var fetched: Pair<Int, Long>? = null

    override suspend fun fetchWeather(location: Location, forceFetch: Boolean) {
        val last = fetched
        // E.g. after a success at 10:00, the same id at 10:29 returns here; at 10:30 it fetches.
        if (!forceFetch && last != null && last.first == location.id && System.currentTimeMillis() - last.second < MAX_AGE_MS) return
        // Cleared first, so after a failure the next call fetches again.
        fetched = null
        _weatherResult.value = Outcome.Loading
        _weatherResult.value = when (val result = weatherDataSource.getWeather(location.id)) {
            is ApiResult.Success -> Outcome.Success(result.data).also { fetched = location.id to System.currentTimeMillis() }
            else -> Outcome.Error
        }
    }

    private companion object {
        const val MAX_AGE_MS = 30 * 60 * 1000L
    }
}
