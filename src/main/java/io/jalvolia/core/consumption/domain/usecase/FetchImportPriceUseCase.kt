package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate

interface FetchImportPriceUseCase {
    /** Fetches the electricity prices of the period (DAY, MONTH or YEAR) that contains date. */
    suspend operator fun invoke(location: Location, resolution: Resolution, date: LocalDate)
}
