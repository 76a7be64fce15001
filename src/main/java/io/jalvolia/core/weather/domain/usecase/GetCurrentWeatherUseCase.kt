/*
 * Gives callers the weather outcome flow and a way to trigger a fetch, matching
 * WeatherRepository's two members.
 */
package io.jalvolia.core.weather.domain.usecase

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow

interface GetCurrentWeatherUseCase {
    val weatherResult: Flow<Outcome<Weather>>

    suspend fun fetchWeather(location: Location, forceFetch: Boolean)
}
