/*
 * Declares a flow of stored forecasts for one fuel, unit and resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetForecastUseCase {
    /**
     * The flow shown below may be a single empty list.
     */
    operator fun invoke(fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Forecast>>
}
