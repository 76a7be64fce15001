package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchTemperatureUseCase {
    /** Fetches and stores the location's temperatures; read through GetTemperatureUseCase. */
    suspend operator fun invoke(location: Location)
}
