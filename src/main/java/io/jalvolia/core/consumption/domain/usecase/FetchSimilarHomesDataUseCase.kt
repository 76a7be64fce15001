package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchSimilarHomesDataUseCase {
    /** Fetches and stores what similar homes used; read through GetSimilarHomesDataUseCase. */
    suspend operator fun invoke(location: Location)
}
