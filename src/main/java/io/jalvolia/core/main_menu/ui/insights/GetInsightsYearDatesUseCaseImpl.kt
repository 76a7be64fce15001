/*
 * Lists each calendar year covered by the location's insights range for the fuel, with the latest
 * year as the default.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject

class GetInsightsYearDatesUseCaseImpl @Inject constructor(
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetInsightsYearDatesUseCase {

    /** The years from the first to the last with data; the last is chosen. */
    override fun invoke(location: Location, fuel: FuelType): Pair<List<Int>, Int> {
        val (start, end) = location.insightsDateRange(fuel, InsightsPeriod.YEAR, getInsightsTabConfigUseCase)
        // The range is inclusive: a start in 2021 and an end in 2023 give [2021, 2022, 2023] with
        // index 2 chosen, and at least one year is always present.
        val years = (start.year..end.year).toList()
        return years to years.lastIndex
    }
}
