/*
 * Requests forecasts for each supported fuel of a location, in both cost and energy units, at
 * daily and monthly resolution. Each fuel's window starts just before the end of its recorded
 * consumption. It runs one month ahead for daily data and one year ahead for monthly data. A
 * request is made only when the insights tab for the matching period lists the forecast feature,
 * so each fuel yields between zero and four fetches.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

class FetchForecastUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
    private val getInsightsTabConfigUseCase: GetInsightsTabFeaturesUseCase
) : FetchForecastUseCase {

    private val validUnits = listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
    private val validResolutions = listOf(
        Resolution.DAY,
        Resolution.MONTH,
    )

    override suspend operator fun invoke(location: Location) {
        location.getSupportedFuelTypes().forEach { fuelType ->
            val from = calcStartDate(location, fuelType)
            // This list is index-aligned with validResolutions: zip pairs DAY with one month ahead
            // and MONTH with one year ahead, giving exactly two pairs.
            val limits = listOf<LocalDateTime>(from.plusMonths(1), from.plusYears(1))
            validUnits.forEach { unit ->
                validResolutions.zip(limits).forEach { (resolution, limit) ->
                    if (shouldFetch(resolution)) {
                        locationRepo.fetchLocationForecast(
                            locationId = location.id,
                            fuel = fuelType.toRemote(),
                            unit = unit,
                            resolution = resolution,
                            fromDate = from,
                            toDate = limit,
                        )
                    }
                }
            }
        }
    }

    private fun calcStartDate(location: Location, fuel: FuelType): LocalDateTime {
        // If the fuel entry, its consumption or its end time is missing, the window starts at the
        // current time instead.
        return location.getFuel(fuel)?.consumption?.to?.minusSeconds(1) ?: LocalDateTime.now()
    }

    private fun shouldFetch(resolution: Resolution): Boolean {
        // Daily forecasts belong to the month tab and monthly ones to the year tab. Finer
        // resolutions, WEEK and MONTH_PLUS map to the day tab, and any other resolution gets no
        // features, so it is never fetched.
        val features = when (resolution) {
            Resolution.DAY -> getInsightsTabConfigUseCase(InsightsPeriod.MONTH)
            Resolution.MONTH -> getInsightsTabConfigUseCase(InsightsPeriod.YEAR)
            Resolution.HOUR,
            Resolution.FOURTH_HOUR,
            Resolution.TENTH_HOUR,
            Resolution.HALF_HOUR,
            Resolution.MONTH_PLUS,
            Resolution.WEEK -> getInsightsTabConfigUseCase(InsightsPeriod.DAY)

            else -> emptyList<InsightsFeature>()
        }
        return features.contains(InsightsFeature.FORECAST)
    }
}
