package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location

interface FetchFuelUseCase {
    /** Fetches and stores the fuel's series of the location; read through GetFuelUseCase. */
    suspend operator fun invoke(location: Location, fuelType: FuelType)
}
