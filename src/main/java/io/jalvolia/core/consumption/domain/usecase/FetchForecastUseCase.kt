package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchForecastUseCase {
    /** Fetches and stores the location's forecasts; the outcome is read through GetForecastUseCase. */
    suspend operator fun invoke(location: Location)
}
