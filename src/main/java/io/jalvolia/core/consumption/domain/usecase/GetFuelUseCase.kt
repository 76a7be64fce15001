package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetFuelUseCase {
    /**
     * The stored series of the current location. A missing value is left out, or counted as 0.0
     * when replaceNull is set.
     */
    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false
    ): Flow<FuelData>
}
