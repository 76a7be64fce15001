/*
 * Builds the home screen consumption card by combining, for the current location, cost and energy
 * totals summed across electricity, district heating and gas. These are joined with forecasts for
 * the same month and with a comparison against similar homes. A new location restarts each
 * pipeline through transformLatest, and day or month resolution is picked from what the location's
 * fuels report. The cost and energy flows feed the forecast and similar-homes flows, and invoke
 * combines all five, first emitting a loading state. Current totals run from the start of the
 * latest data's month to its last date and are compared with the same span one month earlier.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Each private flow is cold, so every collection of invoke's result runs its own upstream work;
 * energyDataFlow is collected directly by invoke and again by energyForecastFlow and
 * similarHomesFlow.
 */
class GetConsumptionCardDataUseCaseImpl @Inject constructor(
    private val getForecastUseCase: GetForecastUseCase,
    private val getConsumptionDataUseCase: GetConsumptionUseCase,
    internal val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
    private val locationUc: GetLocationUseCase
) : GetConsumptionCardDataUseCase {

    /**
     * This order sets the order of the per-fuel lists inside every combined result below.
     */
    internal val supportedFuels = listOf(FuelType.ELECTRICITY, FuelType.DISTRICT_HEATING, FuelType.GAS)

    /**
     * transformLatest cancels the previous location's consumption collection when a new location
     * arrives, so only the latest location's totals are emitted.
     */
    private val costDataFlow: Flow<HomeConsumptionData> = locationUc.currentLocationFlow.transformLatest { location ->
        val resolution = if (hasDayResolution(supportedFuels, location)) Resolution.DAY else Resolution.MONTH
        emitAll(calculateUnitSumForFuels(ConsumptionUnit.COST, resolution, supportedFuels))
    }

    private val energyDataFlow: Flow<HomeConsumptionData> = locationUc.currentLocationFlow.transformLatest { location ->
        val resolution = if (hasDayResolution(supportedFuels, location)) Resolution.DAY else Resolution.MONTH
        emitAll(calculateUnitSumForFuels(ConsumptionUnit.ENERGY, resolution, supportedFuels))
    }

    /**
     * With no current cost data or no end date this emits null, so invoke's combine still receives
     * a value for this input.
     */
    private val costForecastFlow: Flow<Double?> = costDataFlow.map { it.current }.transformLatest { costData ->
        emitAll(
            costData?.endDate?.let {
                // Forecast totals are limited to the calendar month of the current data's end
                // date, summed over all fuels.
                calculateUnitForecastSumForFuels(ConsumptionUnit.COST, supportedFuels).map { forecast -> sumConsumption(forecast, it) }
            } ?: flowOf(null)
        )
    }

    private val energyForecastFlow: Flow<Double?> = energyDataFlow.map { it.current }.transformLatest { energyData ->
        emitAll(
            energyData?.endDate?.let {
                calculateUnitForecastSumForFuels(ConsumptionUnit.ENERGY, supportedFuels).map { forecast -> sumConsumption(forecast, it) }
            } ?: flowOf(null)
        )
    }

    /**
     * Emits null when there is no current energy data, without querying similar homes.
     */
    private val similarHomesFlow: Flow<Long?> = energyDataFlow.map { it.current }.transformLatest { energyData ->
        emitAll(
            if (energyData == null) flowOf(null) else
                getSimilarHomesDataUseCase.getAllFuels(ConsumptionUnit.ENERGY, Resolution.MONTH)
                    .map { list -> list.toConsumptionDateMapList(1000) }.map { list ->
                        list.find { map -> energyData.endDate?.let { withMatchingDate(map.date, it) } == true }?.let {
                            // Similar homes are the baseline here and the home's own month-to-date
                            // energy is the compared value, the same argument order used for the
                            // change against the previous month.
                            Utilities.getPercentChange(it.consumption, energyData.consumption)
                        }
                    }
        )
    }

    /**
     * combine emits only after all five flows have produced a value, so the loading state from
     * onStart is the only output until then; flowOn runs the upstream work on Dispatchers.Default.
     */
    override fun invoke(): Flow<ConsumptionCardData> = combine(
        costDataFlow, energyDataFlow, costForecastFlow, energyForecastFlow, similarHomesFlow
    ) { costData, energyData, costForecast, energyForecast, similarHomes ->

        consumptionCardData(costData, energyData, costForecast, energyForecast, similarHomes)
    }.onStart { emit(ConsumptionCardData(loading = true)) }
        .flowOn(Dispatchers.Default)

    /**
     * Each fuel's forecast list is filtered to the end date's year and month, then all fuels are
     * added together.
     */
    internal fun sumConsumption(forecast: List<List<Forecast>>, endDate: Date): Double =
        forecast.map { fuelForecast ->
            val calendar = Calendar.getInstance().apply { time = endDate }
            // Calendar.MONTH is zero-based and is passed as is, so an end date in March gives
            // month 2.
            fuelForecast.toConsumptionDateMapList(calendar[Calendar.YEAR], calendar[Calendar.MONTH])
        }.flatten().sumOf { it.consumption }

    private fun consumptionCardData(
        costData: HomeConsumptionData,
        energyData: HomeConsumptionData,
        forecast: Double?, energyForecast: Double?,
        similarHomesChange: Long?
    ) = ConsumptionCardData(
        costData = costData.current,
        costChangePercent = costData.current?.let { cc ->
            costData.previous?.let { Utilities.getPercentChange(it.consumption, cc.consumption) }
        },
        costForecast = forecast,
        energyData = energyData.current,
        energyChangePercent = energyData.current?.let { ec ->
            energyData.previous?.let { Utilities.getPercentChange(it.consumption, ec.consumption) }
        },
        energyForecast = energyForecast,
        energySimilarHomesPercent = similarHomesChange,
        loading = false
    )


    /**
     * True only if at least one supported fuel on the location has a consumption resolution and
     * every such resolution has an order no greater than DAY's; fuels the location lacks are
     * skipped.
     */
    internal fun hasDayResolution(supportedFuels: List<FuelType>, location: Location): Boolean =
        supportedFuels.mapNotNull { location.getFuel(it)?.consumption?.resolution }.let { supportedResolutions ->
            supportedResolutions.isNotEmpty() && supportedResolutions.all { it.order <= Resolution.DAY.order }
        }

    /**
     * Dates match when their formatted month-year labels are equal, so any two days within the
     * same month match.
     */
    internal fun withMatchingDate(d1: Date, d2: Date): Boolean =
        EliqDateTimeFormatter.getMonthYearName(d1) == EliqDateTimeFormatter.getMonthYearName(d2)

    internal suspend fun calculateUnitSumForFuels(
        unit: ConsumptionUnit,
        resolution: Resolution,
        fuelTypes: List<FuelType>
    ): Flow<HomeConsumptionData> {

        // One consumption flow per fuel; the combine below waits until each of them has emitted
        // once.
        val fuelTypeDataFlows = fuelTypes.map { fuelType ->
            getConsumptionDataUseCase(fuelType, unit, resolution, replaceNull = false)
        }

        // Merges the consumption of all fuels up to the latest date any fuel has data for
        return combine(fuelTypeDataFlows) { fuelConsumptionLists ->
            getConsumptionData(
                fuelConsumptionLists.toList().flatten(),
                unit,
                calculateLastDate(fuelConsumptionLists),
                resolution
            )
        }
    }

    /**
     * Takes the last entry of each non-empty list as that fuel's latest date, so each list must be
     * in ascending date order. Date(1) is returned when all lists are empty, and
     * getConsumptionData then returns early on the empty flattened list, so that date is never
     * used.
     */
    internal fun calculateLastDate(fuelConsumptionLists: Array<List<ConsumptionDateMap>>): Date =
        fuelConsumptionLists.filterNot { it.isEmpty() }.map { it.last().date }.maxOrNull() ?: Date(1)

    internal fun getConsumptionData(
        consumptionDateMapList: List<ConsumptionDateMap>,
        unit: ConsumptionUnit,
        endDate: Date,
        resolution: Resolution,
    ): HomeConsumptionData {

        if (consumptionDateMapList.isEmpty()) return HomeConsumptionData(null, null)

        // Start of the month containing endDate, for example 1 March for an end date of 15 March.
        val startSuperCurrentMonth = Utilities.getStartMonthDateObject(endDate)

        // The six-month cutoff is measured from the device's current time, not from endDate.
        val compareDate: Calendar = Calendar.getInstance().also { it.add(Calendar.MONTH, -6) }

        if (endDate.after(compareDate.time)) {
            // The latest data is within the last six months
            val currentMonth = consumptionDateMapList
                .filter { it.date >= startSuperCurrentMonth && it.date <= endDate }
                .sumOf { it.consumption }

            // Example: an end date of 15 March sums entries from 1 to 15 March inclusive.
            val currentSuperMonth = ConsumptionData(
                unit,
                currentMonth,
                startSuperCurrentMonth,
                endDate,
                getDatePeriod(resolution, startSuperCurrentMonth, endDate)
            )

            val previousMonth: Date = getPreviousMonth(endDate)
            val startPreviousMonth = Utilities.getStartMonthDateObject(previousMonth)

            // The previous total covers the same span one month back, for example 1 to 15
            // February; if that span has no entries, previous is null.
            return consumptionDateMapList
                .filter { it.date >= startPreviousMonth && it.date <= previousMonth }
                .let { previousMonthList ->
                    if (previousMonthList.isEmpty()) null else {
                        val previousMonthTotal = previousMonthList.sumOf { it.consumption }
                        ConsumptionData(
                            unit,
                            previousMonthTotal,
                            startPreviousMonth,
                            previousMonth,
                            getDatePeriod(resolution, startSuperCurrentMonth, endDate)
                        )
                    }
                }.let { previousMonthData ->
                    HomeConsumptionData(currentSuperMonth, previousMonthData)
                }

        } else {
            return HomeConsumptionData(null, null)
        }
    }

    /**
     * Shifts a date back one month. 15 March becomes 15 February. 30 April, the last day of its
     * month, becomes 31 March, so a full month is compared with a full month. For 31 March,
     * Calendar clamps the day to the end of February.
     */
    private fun getPreviousMonth(date: Date): Date = date.run {
        val isLastDayOfMonth = Utilities.isLastDayOfMonth(date)
        val calendar: Calendar = Calendar.getInstance().also { it.time = this }
        calendar.add(Calendar.MONTH, -1)

        if (isLastDayOfMonth) {
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        calendar.time
    }

    private fun getDatePeriod(resolution: Resolution, startDate: Date, endDate: Date): String {
        // No period label for monthly data or when endDate is the last day of its month.
        return if (resolution == Resolution.MONTH || Utilities.isLastDayOfMonth(endDate)) "" else {

            // The label's end date is one month before endDate; for 15 March that is 15 February,
            // while startDay comes from 1 March.
            val startCal = Calendar.getInstance().also { it.time = endDate }
            startCal.add(Calendar.MONTH, -1)

            val startDay: String = EliqDateTimeFormatter.getFormattedDayNumber(startDate)
            val endDay: String = EliqDateTimeFormatter.getFormattedShortDayMonth(startCal.time)

            // When the start day's text already appears in the day-month label, only the label is
            // shown, which avoids a range that starts and ends on the same day.
            if (endDay.contains(startDay)) {
                " ($endDay)"
            } else {
                " ($startDay-$endDay)"
            }
        }
    }

    /**
     * Emits a list with one forecast list per fuel, in the order of fuelTypes, only after each
     * fuel's forecast flow has emitted once.
     */
    internal fun calculateUnitForecastSumForFuels(unit: ConsumptionUnit, fuelTypes: List<FuelType>): Flow<List<List<Forecast>>> {

        val fuelTypeDataFlows = fuelTypes.map { fuelType ->
            getForecastUseCase(fuelType, unit, Resolution.MONTH)
        }

        return combine(fuelTypeDataFlows) { it.toList() }
    }
}
