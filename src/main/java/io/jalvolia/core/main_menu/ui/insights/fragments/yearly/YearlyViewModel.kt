/*
 * Holds the yearly insights screen state by collecting monthly consumption and production results
 * and grouping them by year. observeLocationChange drives everything: each location sets the
 * production flag, publishes the supported fuels, recomputes the selectable years and restarts one
 * collector per fuel, unit and entity type. Each collector stores its grouped result in fuelTotals
 * and signals through hasNewData, after which the screen reads getDataFor and getYears.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class YearlyViewModel @Inject constructor(
    private val insightsFilterStates: InsightsFilterStates,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getInsightsYearDatesUseCase: GetInsightsYearDatesUseCase,
) : ViewModel() {

    /**
     * Although lazy, this is first read by the initializers below during construction, so the use
     * case runs when the view model is created.
     */
    val tabConfig: InsightsTabConfig by lazy { getInsightsTabConfigUseCase(InsightsPeriod.YEAR) }

    /**
     * Without the unit segment feature the unit stays fixed at the tab default, and changeUnit
     * does not affect this flow.
     */
    val unitState: StateFlow<ConsumptionUnit> = if (tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)) {
        insightsFilterStates.unitState()
    } else {
        MutableStateFlow(tabConfig.defaultUnit)
    }
    val fuelState = insightsFilterStates.fuelState()
    val defaultFuel = tabConfig.defaultFuel.toUi()

    private var possibleYears = emptyList<Int>()
    /**
     * Emits a timestamp as a change signal, so each emission is a distinct value even when data
     * repeats.
     */
    private val newData = MutableSharedFlow<Long>()
    private var startIndex = 0

    private var dataToYear = 0
    /**
     * Starts from the tab config but is replaced by each location's PV check, which production
     * collectors read on every emission.
     */
    private var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

    private val fuelJobs = mutableListOf<Job>()

    private val _supportedFuels = MutableStateFlow<List<FuelType>>(emptyList())
    val supportedFuelsFlow: StateFlow<List<FuelType>> get() = _supportedFuels

    /**
     * Keyed by fuel, unit and entity type; each value maps a year name to that year's monthly
     * entries. Several collectors started with onIO write to it.
     */
    private val fuelTotals =
        ConcurrentHashMap<Triple<FuelType, ConsumptionUnit, EntityType>, Map<String, List<ConsumptionDateMap>>>()

    fun changeUnit(unit: ConsumptionUnit) = insightsFilterStates.changeUnit(unit)
    fun changeFuel(fuel: FuelType) = insightsFilterStates.changeFuel(fuel)
    fun hasProduction() = hasProduction
    /**
     * Returns an empty map until the matching collector has stored a result.
     */
    fun getDataFor(ft: FuelType, unit: ConsumptionUnit, entity: EntityType) =
        fuelTotals[Triple(ft, unit, entity)] ?: emptyMap()

    fun hasNewData(): Flow<Long> = newData

    fun getStartItem() = startIndex

    internal fun updateData(location: Location) {
        // Uses the fuel selected at the moment of the location change.
        val (years, index) = getInsightsYearDatesUseCase(location, insightsFilterStates.fuelState().value)
        possibleYears = years
        startIndex = index
    }

    @Synchronized
    fun getYears() = possibleYears

    fun observeLocationChange() {
        onDefault {
            // collectLatest cancels work for the previous location when a new one arrives. The
            // production flag is set before the collectors restart so they use the new value.
            getLocationUseCase.currentLocationFlow
                .collectLatest { location ->
                    hasProduction = location.hasPVSystem()
                    _supportedFuels.emit(location.getSupportedFuelTypes())
                    updateData(location)
                    observeFuelChanges(location.getSupportedFuelTypes())
                }
        }
    }

    internal fun observeFuelChanges(supportedFuels: List<FuelType>) {
        // Stops collectors for the previous location's fuels so they cannot keep writing into
        // fuelTotals.
        fuelJobs.forEach { it.cancel() }
        fuelJobs.clear()
        val units = listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        // Starts four collectors per fuel, for cost and energy times consumption and production;
        // two fuels give eight jobs.
        for (fuel in supportedFuels) {
            for (unit in units) {
                fuelJobs += onIO { getConsumptionDynamicUseCase(fuel, unit, Resolution.MONTH, false).collectLatest { result ->

                    val years = mutableMapOf<String, MutableList<ConsumptionDateMap>>()
                    // mutableMapOf keeps insertion order, so the year keys follow the order of the
                    // results. For example, entries for Nov 2022 and Jan 2023 give keys "2022"
                    // then "2023".
                    result.forEach {
                        val year = EliqDateTimeFormatter.getYearName(it.date)
                        val list = years[year] ?: mutableListOf()

                        list.add(it)
                        years[year] = list
                    }

                    fuelTotals[Triple(fuel, unit, EntityType.CONSUMPTION)] = years

                    updateDataToYear(years)
                } }

                fuelJobs += onIO {
                    getProductionDynamicUseCase(fuel, unit, Resolution.MONTH, false).collectLatest { result ->
                        if (hasProduction) {
                            val years = mutableMapOf<String, MutableList<ConsumptionDateMap>>()
                            result.forEach {
                                val year = EliqDateTimeFormatter.getYearName(it.date)
                                val list = years[year] ?: mutableListOf()

                                list.add(it)
                                years[year] = list
                            }

                            fuelTotals[Triple(fuel, unit, EntityType.PRODUCTION)] = years
                            updateDataToYear(years)
                        }
                    }
                }
            }
        }
    }

    internal fun updateDataToYear(totals: Map<String, List<ConsumptionDateMap>>) {
        // Takes the last inserted key as the latest year and keeps the maximum seen. For example,
        // 2022 stored and keys "2021", "2023" give 2023. Keys must parse as integers, or toInt
        // throws.
        if (totals.keys.isNotEmpty() && totals.keys.last().toInt() > dataToYear) {
            dataToYear = totals.keys.last().toInt()
        }
        // Signals even when totals is empty, so the screen refreshes after every collector update.
        onIO { newData.emit(System.currentTimeMillis()) }
    }
}
