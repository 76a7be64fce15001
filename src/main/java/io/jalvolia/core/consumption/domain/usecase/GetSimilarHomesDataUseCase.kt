/*
 * Declares reads of stored similar-homes figures for the current location, for one fuel or for all
 * fuels.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetSimilarHomesDataUseCase {
    /**
     * Returns one fuel's data wrapped; getAllFuels returns the unwrapped rows for every fuel.
     */
    operator fun invoke(fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<SimilarHomesDataWrapper>

    /** The values of every fuel of the current location. */
    fun getAllFuels(unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>>
}
