/*
 * Lists the first day of every month from the location's first to its last insights day for the
 * fuel, and picks the newest month as the default.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

class GetInsightsMonthDatesUseCaseImpl @Inject constructor(
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetInsightsMonthDatesUseCase {

    /** Month starts from the first to the last month with data; the last is chosen. */
    override fun invoke(location: Location, fuel: FuelType): Pair<List<LocalDateTime>, Int> {
        val (start, end) = location.insightsDateRange(fuel, InsightsPeriod.MONTH, getInsightsTabConfigUseCase)
        // Starting from the first of start's month means a range from 15 March to 2 May yields
        // March, April and May, since 1 May is not after 2 May.
        val months = generateSequence(start.withDayOfMonth(1)) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(end) }
            .map { it.atStartOfDay() }
            .toList()
        // insightsDateRange never returns an end before start, so the list holds at least one
        // month and lastIndex is never -1.
        return months to months.lastIndex
    }
}
