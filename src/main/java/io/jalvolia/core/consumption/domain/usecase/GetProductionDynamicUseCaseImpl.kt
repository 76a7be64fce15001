/*
 * Picks either the production list or the export list out of GetFuelUseCase's data, deciding on
 * each emission from the current location's fuel details and the tab features. A change of current
 * location and new fuel data both run the choice again.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The production side of GetConsumptionDynamicUseCaseImpl: production, or export where the
 * location has no production series or, for cost, where the tab shows export.
 */
class GetProductionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetProductionDynamicUseCase {

    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> =
        combine(
            locationRepo.getCurrentLocationFlow(),
            fuelUc(fuelType, unit, resolution, replaceNull)
        ) { location, data ->
            val fuel = location?.getFuel(fuelType)
            when {
                // Export is used when the fuel has no production entry or no location is current,
                // or when the unit is cost, the tab has EXPORT and an export entry exists; &&
                // binds tighter than ||, so the cost test never narrows the first case.
                fuel?.production == null || unit == ConsumptionUnit.COST && hasExportFeature(resolution) && fuel.exported != null -> data.export
                else -> data.production
            }
        }

    /**
     * YEAR has no tab, so it never has the export feature; features are read during emissions, and
     * only for cost.
     */
    private fun hasExportFeature(resolution: Resolution): Boolean =
        tabPeriodOf(resolution)?.let { getInsightsTabFeaturesUseCase(it).contains(InsightsFeature.EXPORT) } ?: false
}
