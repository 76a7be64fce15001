/*
 * Builds a location's list of days for the DAY insights period and a default index into it. The
 * days run from the earliest data start across supported fuel types to the latest data end, or to
 * tomorrow when the electricity price graph is configured.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.utilities.extensions.getMaxToDate
import io.jalvolia.core.utilities.extensions.getMinFromDate
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlin.Pair

class GetInsightsDayDatesUseCaseImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase
) : GetInsightsDayDatesUseCase {

    /**
     * Read once, when the use case is constructed.
     */
    private val electricityPriceEnabled =
        getInsightsTabConfigUseCase(InsightsPeriod.DAY).filters
            .contains(SelectableGraph.ELECTRICITY_PRICE)

    override operator fun invoke(loc: Location): Pair<List<LocalDateTime>, Int> {
        val calculatedDates = loc.calculatedDates()
        val dates = calculatedDates.map { it.atStartOfDay() }
        // With prices enabled the last date is tomorrow, so the default steps back one: 5 dates
        // give index 3, not 4.
        val defaultIndex = dates.lastIndex - if (electricityPriceEnabled) 1 else 0
        return dates to defaultIndex
    }

    private fun Location.calculatedDates(): List<LocalDate> {
        val rangeStart: LocalDate = startDate()
        val rangeEnd: LocalDate = endDate()
        // The range includes both ends and is empty if the end precedes the start.
        return (0..ChronoUnit.DAYS.between(rangeStart, rangeEnd)).map {
            rangeStart.plusDays(it)
        }
    }

    private fun Location.startDate(): LocalDate {
        return getSupportedFuelTypes().mapNotNull { fuelType ->
            getMinFromDate(fuelType)?.toLocalDate()
        }.minOrNull() ?: LocalDate.now()
    }

    private fun Location.endDate(): LocalDate {
        if (electricityPriceEnabled) {
            return LocalDate.now().plusDays(1)
        }
        return getSupportedFuelTypes().mapNotNull { fuelType ->
            val maxToDate: LocalDateTime? = getMaxToDate(fuelType)
            val localDate = maxToDate?.toLocalDate()
            return@mapNotNull when (maxToDate?.toLocalTime()) {
                // A max-to time of exactly midnight closes the previous day, so that day is taken
                // as the last.
                LocalTime.MIDNIGHT -> localDate?.minusDays(1)
                else -> localDate
            }
        }.maxOrNull() ?: LocalDate.now()
    }
}
