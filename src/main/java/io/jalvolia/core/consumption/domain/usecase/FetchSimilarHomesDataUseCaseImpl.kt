/*
 * Asks the repository to fetch similar-homes consumption for a location, one request per supported
 * fuel and unit pair, with each fuel converted to its remote type.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject

class FetchSimilarHomesDataUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getInsightsCardsUseCase: GetInsightsCardsUseCase,
) : FetchSimilarHomesDataUseCase {

    /** Only when the insights show the similar-homes card: every fuel, in cost and energy. */
    override suspend fun invoke(location: Location) {
        // The insights cards are read on every invoke, so once the card is switched off, later
        // calls fetch nothing.
        if (!getInsightsCardsUseCase().contains(InsightsCard.SIMILAR_HOMES)) return
        // The calls run one after another: a location with three supported fuels makes six fetches
        // in a row.
        location.getSupportedFuelTypes().forEach { fuel ->
            listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY).forEach { unit ->
                locationRepository.fetchMatchingSimilarHomesConsumption(location.id, fuel.toRemote(), unit)
            }
        }
    }
}
