/*
 * Supplies the monthly insights tab with a list of month dates and with monthly series per fuel
 * for the current location. observeLocationChange drives the work. On each location emission it
 * resets the production flag and the supported fuels, recomputes the dates through updateData,
 * starts data fetches and restarts the per-fuel collectors through observeFuelChanges. Collectors
 * store lists in fuelTotals and signal dataChange, while a date recomputation signals newData.
 * Observers react to these timestamp signals by calling getDataFor, getDateList and getStartItem,
 * and unit and fuel choices are kept in the shared InsightsFilterStates.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MonthlyViewModel @Inject constructor(
    private val insightsFilterStates: InsightsFilterStates,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getInsightsMonthDatesUseCase: GetInsightsMonthDatesUseCase,
    private val fetchFuelUseCase: FetchFuelUseCase,
    private val fetchForecastUseCase: FetchForecastUseCase,
    private val fetchTemperatureUseCase: FetchTemperatureUseCase,
) : ViewModel() {

    private var startIndex = 0
    private var possibleDates = listOf<LocalDateTime>()

    /**
     * Although lazy, it is resolved during construction, because the unitState, defaultFuel and
     * hasProduction initializers read it.
     */
    val tabConfig: InsightsTabConfig by lazy { getInsightsTabConfigUseCase(InsightsPeriod.MONTH) }

    /**
     * Without the unit segment feature, this is a private flow fixed at the configured default
     * unit, so changeUnit updates the shared filter state but not this flow.
     */
    val unitState: StateFlow<ConsumptionUnit> = if (tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)) {
        insightsFilterStates.unitState()
    } else {
        MutableStateFlow(tabConfig.defaultUnit)
    }

    val fuelState = insightsFilterStates.fuelState()
    val defaultFuel = tabConfig.defaultFuel.toUi()

    /**
     * Both flows carry only a timestamp as a change signal. They have no replay, so a signal
     * emitted before an observer subscribes is lost, and a late observer must read the getters
     * directly.
     */
    private val newData = MutableSharedFlow<Long>()

    private val dataChange = MutableSharedFlow<Long>()

    /**
     * Starts from the tab configuration and is overwritten with the location's PV check on every
     * location emission. The production collectors read it again at each emission.
     */
    internal var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

    internal val _supportedFuels = MutableStateFlow<List<FuelType>>(emptyList())

    /**
     * Each collector started in observeFuelChanges writes its own key from a separate coroutine
     * while getDataFor reads, hence the concurrent map.
     */
    internal val fuelTotals =
        ConcurrentHashMap<Triple<FuelType, ConsumptionUnit, EntityType>, List<ConsumptionDateMap>>()

    /**
     * Keeps the jobs of the previous observeFuelChanges call so that the next call can cancel
     * them.
     */
    private val fuelJobs = mutableListOf<Job>()

    fun changeUnit(unit: ConsumptionUnit) {
        insightsFilterStates.changeUnit(unit)
    }

    fun changeFuel(fuel: FuelType) {
        insightsFilterStates.changeFuel(fuel)
    }

    fun hasProduction(): Boolean = hasProduction

    /**
     * Returns an empty list for a key that no collector has stored yet, for example a production
     * key while hasProduction has been false since the start.
     */
    fun getDataFor(
        ft: FuelType,
        unit: ConsumptionUnit,
        entity: EntityType
    ): List<ConsumptionDateMap> = fuelTotals[Triple(ft, unit, entity)] ?: emptyList()

    fun hasNewData(): Flow<Long> = newData
    fun hasDataChange(): Flow<Long> = dataChange
    val supportedFuelsFlow: StateFlow<List<FuelType>> = _supportedFuels


    fun observeLocationChange() {
        onIO {
            getLocationUseCase.currentLocationFlow
                .collectLatest { location ->
                    hasProduction = location.hasPVSystem()
                    val supportedFuels = location.getSupportedFuelTypes()
                    onIO { _supportedFuels.emit(supportedFuels) }
                    updateData(location)
                    // What the location lacks is fetched into the database, whose flows below then
                    // emit: day and month series, forecasts and temperatures serve the month and
                    // the year tab alike (the tab host keeps both alive).
                    onIO {
                        supportedFuels.forEach { fetchFuelUseCase(location, it) }
                        fetchForecastUseCase(location)
                        fetchTemperatureUseCase(location)
                    }
                    // Runs on every location emission; with two supported fuels it replaces the
                    // collectors with eight (2 fuels × 2 units × consumption and production).
                    observeFuelChanges(supportedFuels)
                }
        }
    }

    internal fun observeFuelChanges(supportedFuels: List<FuelType>) {
        // Cancelling first stops collectors for a previous set of fuels from writing alongside the
        // new ones. Lists already stored stay in the map until a collector overwrites them.
        fuelJobs.forEach { it.cancel() }
        fuelJobs.clear()
        supportedFuels.forEach { ft ->
            listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY).forEach { unit ->
                fuelJobs += onIO {
                    getConsumptionDynamicUseCase(ft, unit, Resolution.MONTH, false)
                        .collectLatest { list ->
                            fuelTotals[Triple(ft, unit, EntityType.CONSUMPTION)] = list
                            updateDataChange()
                        }
                }

                fuelJobs += onIO {
                    getProductionDynamicUseCase(ft, unit, Resolution.MONTH, false)
                        .collectLatest { list ->
                            if (hasProduction) {
                                fuelTotals[Triple(ft, unit, EntityType.PRODUCTION)] = list
                                updateDataChange()
                            }
                        }
                }
            }
        }
    }

    internal fun updateDataChange() {
        onIO { dataChange.emit(System.currentTimeMillis()) }
    }

    internal fun updateData(location: Location) {
        // Uses the fuel selected at the moment of the call. A later fuel change does not recompute
        // the dates until the next location emission. The returned index marks the month to show
        // first within dates.
        val (dates, index) = getInsightsMonthDatesUseCase(location, insightsFilterStates.fuelState().value)
        // Both fields are assigned before newData emits, so observers that react to the signal
        // read the new list and index.
        possibleDates = dates
        startIndex = index
        onIO {
            newData.emit(System.currentTimeMillis())
        }
    }

    /**
     * Each LocalDateTime is placed in the device's default time zone to get the instant for the
     * Date.
     */
    fun getDateList(): List<Date> = possibleDates.map { Date.from(it.atZone(ZoneId.systemDefault()).toInstant()) }

    fun getStartItem(): Int = startIndex

}
