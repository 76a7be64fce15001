/*
 * Picks which fuel series to show as consumption by combining the current location with the fuel
 * data for the same arguments. Every time either flow emits, the unit decides the pick. Energy
 * prefers the consumption series, and cost prefers the import series. The location's capabilities
 * and the insights tab features can switch the choice to the other series.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.hasConsumption
import io.jalvolia.core.utilities.extensions.hasImport
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetConsumptionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetConsumptionDynamicUseCase {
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
            when (unit) {
                // Energy shows the consumption series when the location has consumption for this
                // fuel, and falls back to import otherwise.
                ConsumptionUnit.ENERGY -> if (location.hasConsumption(fuelType)) data.consumption else data.import
                // Cost shows import only when the matching insights tab offers import and the
                // location has import for the fuel. Any other unit fails the flow with
                // IllegalArgumentException.
                ConsumptionUnit.COST -> if (hasImportFeature(resolution) && location.hasImport(fuelType)) data.import else data.consumption
                else -> throw IllegalArgumentException("$unit not supported")
            }
        }

    private fun hasImportFeature(resolution: Resolution): Boolean {

        // Day bars use the month tab's features, month bars the year tab's, and sub-day and week
        // resolutions the day tab's. Any other resolution gets no features.
        val features = when (resolution) {
            Resolution.DAY -> getInsightsTabFeaturesUseCase.invoke(InsightsPeriod.MONTH)
            Resolution.MONTH -> getInsightsTabFeaturesUseCase.invoke(InsightsPeriod.YEAR)
            Resolution.HOUR,
            Resolution.FOURTH_HOUR,
            Resolution.TENTH_HOUR,
            Resolution.HALF_HOUR,
            Resolution.MONTH_PLUS,
            Resolution.WEEK -> getInsightsTabFeaturesUseCase.invoke(InsightsPeriod.DAY)
            else -> emptyList()
        }

        return features.contains(InsightsFeature.IMPORT)
    }
}
