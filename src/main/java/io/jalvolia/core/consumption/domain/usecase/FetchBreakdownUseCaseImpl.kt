/*
 * Loads breakdown data for the period that contains a given date, and loads it again whenever the
 * current location, unit filter or fuel filter emits. stateIn starts collecting the combined flow
 * in a scope built from the caller's context. invoke therefore suspends until the first
 * combination has been handled, and every later emission runs the same check again.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class FetchBreakdownUseCaseImpl @Inject constructor(
    private val getLocationUseCase: GetLocationUseCase,
    private val breakdownRepository: BreakdownRepository,
    private val insightsToggleRepository: InsightsFilterStates,
) : FetchBreakdownUseCase {

    override suspend fun invoke(date: LocalDateTime, insightsPeriod: InsightsPeriod, forceFetch: Boolean) {
        combine(
            getLocationUseCase.currentLocationFlow,
            insightsToggleRepository.unitState(),
            insightsToggleRepository.fuelState(),
        ) { location, unit, fuelType ->
            if (date.isAfter(LocalDateTime.now())) return@combine

            // A cached entry for this date, unit, fuel and period is reused unless forceFetch is
            // set; with forceFetch, every emission fetches again.
            if (forceFetch || breakdownRepository.getEntity(date, unit, fuelType, insightsPeriod).value == null) {
                val (startDate, endDate) = dateRange(date.toLocalDate(), insightsPeriod)
                breakdownRepository.fetchBreakdown(
                    locationId = location.id,
                    unit = unit,
                    fuel = fuelType,
                    insightsPeriod = insightsPeriod,
                    date = date,
                    from = startDate.atStartOfDay(),
                    to = endDate.atStartOfDay()
                )
            }
        }.stateIn(CoroutineScope(currentCoroutineContext()))
    }

    /**
     * Returns the start of the period and the start of the next one. For example, a mid-March date
     * gives the 1st to the 2nd day with DAY, 1 March to 1 April with MONTH, and 1 January to the
     * next 1 January with YEAR.
     */
    private fun dateRange(date: LocalDate, period: InsightsPeriod): Pair<LocalDate, LocalDate> =
        when (period) {
            InsightsPeriod.DAY -> with(date) { this to plusDays(1) }
            InsightsPeriod.MONTH -> with(date.withDayOfMonth(1)) { this to plusMonths(1) }
            InsightsPeriod.YEAR -> with(date.withMonth(1).withDayOfMonth(1)) { this to plusYears(1) }
        }
}
