/*
 * Declares the contract for loading one fuel's data for a location over a time range at a given
 * resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime

interface FetchFuelByDateUseCase {
    suspend operator fun invoke(location: Location, fuelType: FuelType, from: LocalDateTime, to: LocalDateTime, resolution: Resolution)
}
