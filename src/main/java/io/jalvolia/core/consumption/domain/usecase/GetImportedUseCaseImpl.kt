/*
 * Narrows GetFuelUseCase's combined fuel data to its import list, reusing its location tracking
 * and row mapping.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetImportedUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetImportedUseCase {
    /**
     * Import comes only from rows stored under the location's own id, never the PV system's; each
     * FuelData emission yields one list.
     */
    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> =
        fuelUc(fuelType, unit, resolution, replaceNull).map { it.import }
}
