/*
 * Declares a use case that returns one fuel's import series as a flow of chart points for a unit
 * and resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import kotlinx.coroutines.flow.Flow

/**
 * Takes the same parameters as GetFuelUseCase, so an implementation can forward them unchanged.
 */
interface GetImportedUseCase {
    /**
     * Import series for one fuel; replaceNull defaults to false when omitted.
     */
    operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean = false
    ): Flow<List<ConsumptionDateMap>>
}
