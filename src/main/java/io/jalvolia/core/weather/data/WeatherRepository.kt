package io.jalvolia.core.weather.data

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    /** The last fetch's outcome. */
    val weatherResult: Flow<Outcome<Weather>>

    /** Without forceFetch, the same location's weather is fetched again only once it is old. */
    suspend fun fetchWeather(location: Location, forceFetch: Boolean)
}
