/*
 * Builds the home PV card for the current location as a flow. flatMapLatest restarts the work
 * whenever the location changes, cancelling the old series, and each new branch first emits a
 * loading card. In the default mode, daily electricity consumption and production are combined. In
 * any other mode, the fuel's daily import and export take their places. Both paths go through
 * cardData, which sums the latest day, that month so far, and the same span of the month before.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.Energy
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Translation
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
class GetHomePVCardDataUseCaseImpl @Inject constructor(
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getFuelUseCase: GetFuelUseCase,
    private val locationRepository: LocationRepository,
    private val translation: Translation,
    private val appStructureRepository: AppStructureRepository,
) : GetHomePVCardDataUseCase {

    /**
     * Daily electricity in kWh: use against production, or import against export in the
     * disaggregation mode. A location without a PV system has no default card.
     */
    override fun invoke(mode: PvMode): Flow<HomePVCardData?> =
        locationRepository.getCurrentLocationFlow().flatMapLatest { location ->
            when {
                // Because && binds before ||, no location, or the default mode on a location
                // without PV, gives null after the loading card. Other modes go on even without
                // PV.
                location == null || mode == PvMode.Default && !location.hasPVSystem() -> flowOf(null)
                // combine emits only after both series have emitted once, then again on every new
                // value of either.
                mode == PvMode.Default -> combine(
                    getConsumptionDynamicUseCase(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY),
                    getProductionDynamicUseCase(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY),
                    ::cardData,
                )
                else -> getFuelUseCase(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY)
                    .map { cardData(it.import, it.export) }
            }.onStart { emit(HomePVCardData(loading = true)) }
        }

    private fun cardData(consumption: List<ConsumptionDateMap>, production: List<ConsumptionDateMap>): HomePVCardData {
        // The latest day across both series sets the window for both. Two empty lists give a card
        // with nothing visible.
        val lastDay = (consumption + production).maxOfOrNull { it.localDate } ?: return HomePVCardData(loading = false)
        val monthStart = lastDay.withDayOfMonth(1)
        // For a latest day on the 31st after a 30-day month, the compared span runs from the
        // previous month's 1st to its 30th. For a latest day on the 15th, it ends on the previous
        // month's 15th.
        val previousMonthStart = monthStart.minusMonths(1)
        // The same days of the month before: up to the same day, or the month's end when shorter.
        val previousEnd = previousMonthStart.withDayOfMonth(minOf(lastDay.dayOfMonth, previousMonthStart.lengthOfMonth()))
        // The range is inclusive. The sum is null rather than 0 when no entry falls in the range,
        // so a missing series shows no value and no percentage.
        fun List<ConsumptionDateMap>.sum(from: LocalDate, to: LocalDate) =
            filter { it.localDate in from..to }.takeIf { it.isNotEmpty() }?.sumOf { it.consumption }
        return HomePVCardData(
            loading = false,
            isDayVisible = true,
            dayTitle = EliqDateTimeFormatter.getFormattedDayMonth(lastDay.atStartOfDay().toLegacyDate()),
            currentDayConsumption = consumption.sum(lastDay, lastDay)?.let(::Energy),
            currentDayProduction = production.sum(lastDay, lastDay)?.let(::Energy),
            isMonthVisible = true,
            monthTitle = EliqDateTimeFormatter.getMonthName(lastDay.atStartOfDay().toLegacyDate()),
            currentMonthConsumption = consumption.sum(monthStart, lastDay)?.let(::Energy),
            currentMonthProduction = production.sum(monthStart, lastDay)?.let(::Energy),
            consumptionPercentChange = change(consumption.sum(previousMonthStart, previousEnd), consumption.sum(monthStart, lastDay)),
            productionPercentChange = change(production.sum(previousMonthStart, previousEnd), production.sum(monthStart, lastDay)),
            onShowInsightsClickRedirectTo = lastDay.atStartOfDay().toLegacyDate(),
        )
    }

    /**
     * Null when either sum is missing or the earlier one is zero. For example, before 200 and now
     * 150 give (150 − 200) / 200 × 100 = −25.
     */
    private fun change(before: Double?, now: Double?): Long? =
        if (before == null || now == null || before == 0.0) null else ((now - before) / before * 100).roundToLong()
}
