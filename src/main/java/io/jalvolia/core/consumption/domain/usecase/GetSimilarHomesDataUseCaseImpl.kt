/*
 * Reads similar-homes figures for whichever location is current; flatMapLatest switches to the new
 * location's data when it changes, and nothing is emitted while no location is set.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class GetSimilarHomesDataUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
) : GetSimilarHomesDataUseCase {

    override fun invoke(fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<SimilarHomesDataWrapper> =
        locationRepository.getCurrentLocationFlow().filterNotNull().flatMapLatest {
            // The local fuel type is converted with toRemote before the lookup.
            locationRepository.getSimilarHomesData(it.id, fuel.toRemote(), unit, resolution)
        }

    override fun getAllFuels(unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>> =
        locationRepository.getCurrentLocationFlow().filterNotNull().flatMapLatest {
            // Only the wrapper's data list is passed on; map runs after flatMapLatest, so it
            // applies to the results of every location.
            locationRepository.getSimilarHomesDataAllFuels(it.id, unit, resolution)
        }.map { it.data }
}
