/*
 * Fetches market prices for a location by handing the repository only the location's id.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import javax.inject.Inject

class FetchImportPriceUseCaseImpl @Inject constructor(
    private val marketPriceRepository: MarketPriceRepository,
) : FetchImportPriceUseCase {
    /**
     * Only location.id reaches the repository; the resolution and date pass through unchanged.
     */
    override suspend fun invoke(location: Location, resolution: Resolution, date: LocalDate) =
        marketPriceRepository.fetchMarketPrice(location.id, resolution, date)
}
