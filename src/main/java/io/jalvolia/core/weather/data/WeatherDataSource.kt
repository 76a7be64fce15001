/*
 * Fetches one location's current weather from the backend as an ApiResult.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.network.service.ApiResult

interface WeatherDataSource {
    suspend fun getWeather(locationId: Int): ApiResult<Weather>
}
