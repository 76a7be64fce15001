/*
 * Forwards both members to WeatherRepository unchanged, so the thirty-minute reuse and the
 * Loading, Success and Error sequence come from the repository.
 */
package io.jalvolia.core.weather.domain.usecase

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.data.WeatherRepository
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentWeatherUseCaseImpl @Inject constructor(
    private val weatherRepository: WeatherRepository,
) : GetCurrentWeatherUseCase {
    /**
     * A getter, so each read returns the repository's current flow.
     */
    override val weatherResult: Flow<Outcome<Weather>> get() = weatherRepository.weatherResult

    override suspend fun fetchWeather(location: Location, forceFetch: Boolean) =
        weatherRepository.fetchWeather(location, forceFetch)
}
