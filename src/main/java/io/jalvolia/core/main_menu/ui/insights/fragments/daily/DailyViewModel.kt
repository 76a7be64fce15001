/*
 * Backs the daily insights screen: it builds the list of selectable days for the current location,
 * keeps summed daily totals per fuel, unit and entity type, and exposes them by day position.
 * loadInitialData must run first, because it fills possibleDates and startIndex and starts the
 * collectors that write fuelTotals. Each write into fuelTotals emits a timestamp on newData as a
 * signal to re-read totals through getHeaderInfo. fetchData and getHeaderInfo both index into
 * possibleDates by position. fetchData counts its running fetches in loadingCount, which drives
 * isLoading.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasHighResolution
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

@HiltViewModel
class DailyViewModel @Inject constructor(
    private val fetchFuelByDateUseCase: io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase,
    private val fetchImportPriceUseCase: io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase,
    private val getConsumptionDynamicUseCase: io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase,
    private val getLocationUseCase: io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase,
    private val getHighResolutionUseCase: io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase,
    private val insightsFilterStates: InsightsFilterStates,
    getInsightsTabConfigUseCase: io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase,
    showHighResConsentScreenUseCase: io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase,
    private val getInsightsDayDatesUseCase: io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase,
) : ViewModel() {
    /**
     * Resolved once for the DAY period; the feature checks, default unit and card or filter lists
     * below all read this single value.
     */
    private val tabConfig =
        getInsightsTabConfigUseCase(io.jalvolia.appstructure.domain.model.InsightsPeriod.DAY)
    /**
     * Position in possibleDates of the day to show first, as returned by
     * getInsightsDayDatesUseCase; it stays 0 until loadInitialData receives a location.
     */
    var startIndex = 0
    /**
     * Produces zero-padded day/month/year strings for PossibleDate.dateStr; getHeaderInfo looks up
     * fuelTotals with that string, so it only finds values if
     * EliqDateTimeFormatter.getFormattedDate yields the same text.
     */
    private val possibleDatesFormatter =
        DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val _possibleDates = MutableLiveData<List<PossibleDate>>(listOf())
    val possibleDates: LiveData<List<PossibleDate>>
        get() = _possibleDates
    /**
     * Emits the current time in milliseconds, so back-to-back updates are still distinct values;
     * with no replay, a collector that subscribes late misses earlier signals.
     */
    private val newData = MutableSharedFlow<Long>()
    fun hasNewData(): Flow<Long> {
        return newData
    }

    val error = MutableLiveData<Boolean>()

    fun hasUnitSegment(): Boolean {
        return tabConfig.features.contains(io.jalvolia.appstructure.domain.model.InsightsFeature.UNIT_SEGMENT)
    }

    fun hasInfoButton(): Boolean {
        return tabConfig.features.contains(io.jalvolia.appstructure.domain.model.InsightsFeature.INFO_BUTTON)
    }

    fun hasFuelSelector(): Boolean {
        return tabConfig.hasFuelSelector
    }

    /**
     * Replaced by getHighResolutionUseCase on each location; observers and fetchData read it when
     * they start, so it must be set before observeFuelChanges runs.
     */
    private var resolution = Resolution.HALF_HOUR
    /**
     * Starts from the tab feature flag but is overwritten with the location's PV status on every
     * location emission.
     */
    var hasProduction = tabConfig.features.contains(
        io.jalvolia.appstructure.domain.model.InsightsFeature.PRODUCTION
    )
    /**
     * Maps (fuel, unit, entity type) to a map from formatted date to summed value; it is
     * concurrent because several IO jobs write to it at once.
     */
    private val fuelTotals =
        ConcurrentHashMap<Triple<io.jalvolia.core.consumption.model.FuelType, ConsumptionUnit, io.jalvolia.core.consumption.model.EntityType>, Map<String, Double>>()

    companion object {
        enum class Screens {
            DATA,
            GIVE_CONSENT,
        }
    }

    val showScreen: Flow<Companion.Screens> = run {
        showHighResConsentScreenUseCase().map {
            if (it) Companion.Screens.GIVE_CONSENT else Companion.Screens.DATA
        }
    }
    fun changeUnit(unit: ConsumptionUnit) {
        insightsFilterStates.changeUnit(unit)
    }

    fun changeFuel(fuel: io.jalvolia.core.consumption.model.FuelType) {
        insightsFilterStates.changeFuel(fuel)
    }

    /**
     * Without the unit segment this is a fixed flow at the default unit, so changeUnit still
     * reaches insightsFilterStates but does not change this value.
     */
    val unitState: StateFlow<ConsumptionUnit> = if (hasUnitSegment()) insightsFilterStates.unitState() else
        MutableStateFlow(tabConfig.defaultUnit)
    val fuelState: StateFlow<FuelType> = insightsFilterStates.fuelState()

    private val _supportedFuels = MutableLiveData<List<io.jalvolia.core.consumption.model.FuelType>>()
    fun supportedFuels(): LiveData<List<io.jalvolia.core.consumption.model.FuelType>> = _supportedFuels

    /**
     * collectLatest cancels the block for the previous location when a new one arrives, and each
     * run rebuilds dates, fuels and observers from scratch.
     */
    fun loadInitialData() {
        onDefault {
            getLocationUseCase.currentLocationFlow.collectLatest { location ->
                hasProduction = location.hasPVSystem()
                resolution = getHighResolutionUseCase()
                val (datesListCond, start) = getInsightsDayDatesUseCase(location)
                this@DailyViewModel.apply { startIndex = start }
                val dates = datesListCond.map { PossibleDate(it, it.format(possibleDatesFormatter)) }
                // postValue is used because this runs off the main thread, whereas _supportedFuels
                // is set directly inside onMain.
                this@DailyViewModel._possibleDates.postValue(dates)

                val supportedFuels = location.getSupportedFuelTypes()
                onMain {
                    this@DailyViewModel._supportedFuels.value = supportedFuels
                }
                observeFuelChanges(supportedFuels)
            }
        }
    }

    private val fuelJobs = mutableListOf<Job>()

    /**
     * Cancels the jobs started for the previous location so only one set of collectors writes
     * fuelTotals. For each fuel it starts four jobs: consumption and production for both COST and
     * ENERGY, so two fuels give eight jobs.
     */
    private fun observeFuelChanges(supportedFuels: List<FuelType>) {
        fuelJobs.forEach { it.cancel() }
        fuelJobs.clear()
        supportedFuels.forEach { fuel ->
            listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY).forEach { unit ->
                fuelJobs += onIO {
                    getConsumptionDynamicUseCase(fuel, unit, resolution, false).collectLatest {
                        fuelTotals[Triple(fuel, unit, EntityType.CONSUMPTION)] =
                            this@DailyViewModel.groupAndSumValues(it)
                        updateData()
                    }
                }
                fuelJobs += onIO {
                    getProductionDynamicUseCase(fuel, unit, resolution, false).collectLatest {
                        // Checked on every emission, so production values are still collected but
                        // not stored while the location has no PV system.
                        if (hasProduction) {
                            fuelTotals[Triple(fuel, unit, EntityType.PRODUCTION)] =
                                this@DailyViewModel.groupAndSumValues(it)
                            updateData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches the emit in its own job, so the collectors calling this do not wait for subscribers
     * to receive it.
     */
    private fun updateData() {
        onIO {newData.emit(
            System.currentTimeMillis()
        ) }
    }

    /**
     * Buckets readings by formatted day and sums them; for example, three readings on one day of
     * 1.0, 2.0 and 0.5 become a single entry of 3.5.
     */
    private fun groupAndSumValues(dateMap: List<ConsumptionDateMap>): Map<String, Double> {
        return dateMap.groupBy { EliqDateTimeFormatter.getFormattedDate(it.date) }.mapValues { it.value.sumOf { it.consumption } }
    }

    // Number of fetches currently running
    private val loadingCount = MutableStateFlow(0)
    /**
     * True while at least one fetchData job is between its increment and its decrement.
     */
    private val isLoading = loadingCount.map { it > 0 }
    fun isLoading(): Flow<Boolean> {
        return isLoading
    }

    /**
     * Does nothing without a current location. The high-resolution fetch and the price fetch are
     * decided independently, so either one, both or neither may run.
     */
    fun fetchData(pos: Int) {
        val location = getLocationUseCase.getCurrentLocation()
        if (location != null) {
            if (location.hasHighResolution()) {
                val start = possibleDates.value?.getOrNull(pos)?.date?.toLocalDate()?.atStartOfDay()
                // The window runs from the start of the chosen day to the start of the next day;
                // it is null when pos is outside possibleDates.
                val end = start?.plusDays(1)?.toLocalDate()?.atStartOfDay()
                if (start != null && end != null) {
                    // Only fuels that have high resolution on this location are fetched. Each fuel
                    // gets its own job, which raises loadingCount before its fetch and lowers it
                    // afterwards.
                    location.getSupportedFuelTypes()
                        .filter { location.hasHighResolution(it) }
                        .forEach { fuel ->
                            onIO {
                                loadingCount.update { it + 1 }
                                fetchFuelByDateUseCase(
                                    location,
                                    fuel,
                                    start,
                                    end,
                                    resolution
                                )
                                loadingCount.update { it - 1 }
                            }
                        }
                }
            }
            // The price for the chosen day is fetched at DAY resolution whenever the tab shows the
            // price card or the price filter, regardless of high resolution.
            if (tabConfig.cards.contains(InsightsCard.ELECTRICITY_PRICE_CARD) ||
                tabConfig.filters.contains(SelectableGraph.ELECTRICITY_PRICE)
            ) {
                onIO {
                    possibleDates.value?.getOrNull(pos)?.date?.toLocalDate()?.let {
                        fetchImportPriceUseCase(location, Resolution.DAY, it)
                    }
                }
            }
        }
    }

    /**
     * For a position outside possibleDates, or before dates have loaded, this returns the current
     * time, both navigation flags false and null totals. Otherwise, previous navigation needs
     * position > 0 and next needs position + 1 < size, so with 7 days, position 6 has no next. A
     * total stays null until its collector has stored that key.
     */
    fun getHeaderInfo(
        position: Int,
        unit: ConsumptionUnit,
        fuel: FuelType
    ): DailyUsageState {
        return possibleDates.value?.getOrNull(position).let {
            if (it == null) {
                DailyUsageState(
                    LocalDateTime.now(),
                    false,
                    false,
                    null,
                    null
                )
            } else {
                DailyUsageState(
                    it.date,
                    position > 0,
                    position + 1 < (possibleDates.value?.size ?: 0),
                    fuelTotals[Triple(fuel, unit, EntityType.CONSUMPTION)]?.get(it.dateStr),
                    fuelTotals[Triple(fuel, unit, EntityType.PRODUCTION)]?.get(it.dateStr)
                )
            }
        }
    }

    /**
     * True only when a location exists, it lacks high resolution, it has a smart meter and consent
     * was given.
     */
    fun shouldShowWaitingScreen(hasHighResConsent: Boolean): Boolean {
        val currentLoc = getLocationUseCase.getCurrentLocation()
        return currentLoc?.let {
            !it.hasHighResolution() && getLocationUseCase.getCurrentLocation()?.hasSmartMeter() == true && hasHighResConsent
        } ?: false
    }

    fun hasLocationHighResFlow(): Flow<Boolean> {
        // mapNotNull drops null locations, so the flow emits only once a location is present.
        return getLocationUseCase.getCurrentLocationFlow().mapNotNull { it?.hasHighResolution() }
    }
}
