/*
 * Calls the backend weather endpoint for a location id inside getResult, inherited from
 * BaseDataSource, which turns the call into the returned ApiResult.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class WeatherDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), WeatherDataSource {
    override suspend fun getWeather(locationId: Int): ApiResult<Weather> = getResult { service.getWeather(locationId) }
}
