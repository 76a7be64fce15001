package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getMaxToDate
import io.jalvolia.core.utilities.extensions.getMinFromDate
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import java.time.LocalTime

/**
 * The first and last day a month or year tab can show for the fuel (every fuel of the location
 * when it has no data for that one). As in GetInsightsDayDatesUseCaseImpl, an end at midnight
 * ends the day before, and with the price graph the range runs to today, prices being known ahead.
 */
internal fun Location.insightsDateRange(
    fuel: FuelType,
    period: InsightsPeriod,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
): Pair<LocalDate, LocalDate> {
    val fuels = listOf(fuel).filter { getFuel(it) != null }.ifEmpty { getSupportedFuelTypes() }
    val start = fuels.mapNotNull { getMinFromDate(it)?.toLocalDate() }.minOrNull() ?: LocalDate.now()
    val end = if (getInsightsTabConfigUseCase(period).filters.contains(SelectableGraph.ELECTRICITY_PRICE)) {
        LocalDate.now()
    } else {
        fuels.mapNotNull { getMaxToDate(it) }
            .map { if (it.toLocalTime() == LocalTime.MIDNIGHT) it.toLocalDate().minusDays(1) else it.toLocalDate() }
            .maxOrNull() ?: LocalDate.now()
    }
    return start to maxOf(start, end)
}
