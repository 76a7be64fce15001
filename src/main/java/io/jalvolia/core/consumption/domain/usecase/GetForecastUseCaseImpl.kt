/*
 * Reads forecasts for whichever location is current and switches to the new location's rows when
 * the current one changes; the feature check runs only once, up front.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The stored forecast of the current location. Like FetchForecastUseCaseImpl, a resolution has a
 * forecast only where the tab it steps has the FORECAST feature; otherwise one empty list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GetForecastUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase,
) : GetForecastUseCase {

    override fun invoke(fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Forecast>> {
        // YEAR maps to no tab, so yearly forecasts are always empty; DAY maps to the month tab,
        // MONTH to the year tab, and every other resolution to the day tab.
        val period = tabPeriodOf(resolution)
        // Features are read only when invoke is called, so a later change to the tab config does
        // not alter a flow already returned.
        if (period == null || !getInsightsTabFeaturesUseCase(period).contains(InsightsFeature.FORECAST)) {
            return flowOf(emptyList())
        }
        return locationRepository.getCurrentLocationFlow().filterNotNull().flatMapLatest { location ->
            locationRepository.getForecast(location.id, fuelType.toRemote(), unit, resolution)
        }
    }
}
