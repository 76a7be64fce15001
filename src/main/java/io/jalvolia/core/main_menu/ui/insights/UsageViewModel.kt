/*
 * Serves the insights screen for one day, month or year, chosen by the assisted year, zero-based
 * month and day numbers and the insights period. The unit and fuel state flows drive updateData,
 * which cancels the previous set of collectors and starts new ones that post consumption,
 * production, export, import, forecast, comparison and similar-homes results into MutableLiveData
 * holders. getUsageChartData builds a MediatorLiveData for each unit that merges those holders
 * with the loading state, the resolution support and the optional price and temperature series
 * picked by the shared graph filter. Every series is cut down to the selected period by matching
 * keySelector output against key, so the two must keep the same format. Breakdown, bill breakdown,
 * grid and daily price data are exposed through separate LiveData or Flow accessors, and
 * fetchBreakdown and fetchMarketPrice start loads only when the tab configuration lists the
 * matching card or filter.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The assisted values fix the period for the whole life of the instance: monthNumber is null for a
 * year page, and dayNumber is null for month and year pages. Every other dependency is injected,
 * and Factory below passes in the assisted values.
 */
class UsageViewModel @AssistedInject constructor(
    @Assisted("year") internal val year: Int,
    @Assisted("monthNumber") internal val monthNumber: Int? = null,
    @Assisted("dayNumber") private val dayNumber: Int? = null,
    @Assisted("insightsPeriod") private val insightsPeriod: InsightsPeriod,
    private val getConsumptionUseCase: GetConsumptionUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase,
    private val getExportedUseCase: GetExportedUseCase,
    private val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
    private val getForecastUseCase: GetForecastUseCase,
    internal val getImportPriceUseCase: GetImportPriceUseCase,
    private val getTemperatureUseCase: GetTemperatureUseCase,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    getHighResolutionUseCase: GetHighResolutionUseCase,
    private val getBreakdownUseCase: GetBreakdownUseCase,
    private val fetchBreakdownUseCase: FetchBreakdownUseCase,
    private val getDailyPriceCardDataUseCase: GetDailyPriceCardDataUseCase,
    private val getCurrentLocationUseCase: GetLocationUseCase,
    private val insightsToggleRepository: InsightsFilterStates,
    private val homeProfileRepository: HomeProfileRepository,
    private val fetchImportPriceUseCase: FetchImportPriceUseCase,
    private val fetchBillBreakdownUseCase: FetchBillBreakdownUseCase,
    getBillBreakdownUseCase: GetBillBreakdownUseCase,
    private val getGridDataUseCase: GetGridDataUseCase,
) : ViewModel() {

    // Read once at construction, so the cards, filters, features and default unit for this period
    // stay fixed for this instance.
    private val tabConfig = getInsightsTabConfigUseCase(insightsPeriod)

    // Must match the format produced by keySelector
    internal val key = when {
        // A day page keys as "day month year" with a zero-based month, so dayNumber 5 with
        // monthNumber 2 and year 2021 gives "5 2 2021".
        dayNumber != null -> "$dayNumber $monthNumber $year"
        // A month page keys as "month year", so monthNumber 0 with year 2021 gives "0 2021"; a
        // year page keys as the year alone.
        monthNumber != null -> "$monthNumber $year"
        else -> year.toString()
    }

    // monthNumber is zero-based like Calendar.MONTH
    private val usageDate = LocalDate.of(
        year,
        (monthNumber ?: 0) + 1,
        dayNumber ?: 1,
    )

    // This is the point spacing for the chart series: a month page is drawn from daily points and
    // a year page from monthly points, while a day page takes whatever resolution the
    // high-resolution use case reports.
    internal val resolution = when (insightsPeriod) {
        InsightsPeriod.DAY -> getHighResolutionUseCase()
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    // Only tabs that list the unit segment follow the shared unit toggle; every other tab gets a
    // private flow holding the default unit, which never emits a change, so updateData runs only
    // once for the unit.
    private val unitState: StateFlow<ConsumptionUnit> = if (
        tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)
    ) {
        insightsToggleRepository.unitState()
    } else {
        MutableStateFlow(tabConfig.defaultUnit)
    }
    // Each new fuel value starts a reload through the init collector and also rebuilds the
    // breakdown wrapper in getBreakdownData.
    private val fuelState = insightsToggleRepository.fuelState()
    // Drives getUsageChartData and getGridCardData, so a unit change rebuilds the chart mediator
    // and restarts the grid request.
    private val unit = unitState.asLiveData()

    // Holds the selected graph, or null when none is selected; the price and temperature loaders
    // switch on it.
    internal val filterGraph = insightsToggleRepository.filterState()
        .asLiveData()

    // Comparison data

    internal val _comparisonData = MutableLiveData<ComparisonDataWrapper>(
        ComparisonDataWrapper.NoData(unit = getUnit())
    )

    // Filled by the similar-homes job in updateData; it starts as NoData in the unit that is
    // current at construction.
    private val _similarHomesData = MutableLiveData<ComparisonDataWrapper>(
        ComparisonDataWrapper.NoData(unit = getUnit())
    )

    // Bill breakdown data

    private val billBreakdownFlow = unitState.transformLatest {
        // transformLatest drops the previous bill breakdown stream on each unit change, so only
        // the newest unit's data is emitted.
        emitAll(
            getBillBreakdownUseCase.getBillBreakdown(it, usageDate, insightsPeriod)
        )
    }

    // Dynamic loader

    private val _consumptionDynamicData =
        MutableLiveData<LocationDataWrapper>(
            LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel())
        )

    // Chart loaders

    private val _consumptionData = MutableLiveData<LocationDataWrapper>(
        LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel())
    )

    private val _productionData = MutableLiveData<LocationDataWrapper>(
        LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel())
    )

    private val _exportedData = MutableLiveData<LocationDataWrapper>(
        LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel())
    )

    private val _importedData = MutableLiveData<LocationDataWrapper>(
        LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel())
    )

    // Starts false and is read only by the chart mediator, whose resolution-support helper gets
    // each new value.
    internal val _supportedResolution = MutableLiveData(false)

    // Written only by observeIsLoading and read by the chart through ChartDataSetter.
    private val isLoading = MutableLiveData(false)

    // Keeps the current loading collector so that a later observeIsLoading call can cancel it
    // before it starts a new one.
    private var observingIsLoading: Job? = null

    // The collectors of the unit and fuel shown before (declared before init, which starts them);
    // a change cancels them, so no old series is posted after the new one.
    private val updateJobs = mutableListOf<Job>()

    // A StateFlow hands its current value to a new collector at once, so each collector calls
    // updateData straight away and the data load starts without waiting for a toggle. A unit
    // change reloads with the current fuel and a fuel change reloads with the current unit.
    init {
        // The Job of each collector is not kept, so these two collectors run for as long as the
        // scope that onDefault uses.
        onDefault {
            unitState.collect {
                updateData(it, getFuel())
            }
        }

        onDefault {
            fuelState.collect {
                updateData(getUnit(), it)
            }
        }
    }


    // Starts empty and is exposed through getForecastData; the forecast job in updateData hands
    // each forecast list to updateDataCollectForecast.
    internal val _forecast = MutableLiveData<List<ConsumptionDateMap>>(emptyList())

    // Builds a fresh mediator for one unit, seeded with noData true and loading false. Each source
    // change is passed to a helper that updates the mediator. Production is wired only for tabs
    // with the production feature, and price and temperature only when the tab lists those
    // filters. The fuel, date and selected graph in the seed are read once here, when the mediator
    // is built.
    private fun getChartData(unit: ConsumptionUnit): LiveData<ChartUsageDataWrapper> {
        val fuel = getFuel()
        val date = usageDate
        // asLiveData collects only while it has an active observer, so this value can be null when
        // nothing observes filterGraph yet.
        val selectedGraph = filterGraph.value
        return MediatorLiveData(
            ChartUsageDataWrapper(
                date,
                unit,
                fuel,
                selectedGraph,
                noData = true,
                loading = false
            )
        ).apply {
            // While loading, the loading flag keeps the chart's empty state hidden; noData stays
            // true until consumption or production data arrives.
            addSource(isLoading, ChartDataSetter(this))
            // Each helper here and below is constructed and invoked at once inside onMain, with
            // the mediator and this view model as arguments.
            addSource(_supportedResolution) { supported ->
                onMain { ChartDataSupportsResCoroutine(this@apply, this@UsageViewModel, supported)() }
            }
            // The chart takes consumption from the dynamic series at the chart resolution, not
            // from _consumptionData.
            addSource(_consumptionDynamicData) { wrapper ->
                onMain { ChartDataConsumptionCoroutine(this@apply, wrapper, this@UsageViewModel)() }
            }
            if (tabConfig.features.contains(InsightsFeature.PRODUCTION)) {
                // The current location is read again for each production value; without a
                // location, or when the location has no PV system, that value is dropped and the
                // chart keeps its previous production state.
                addSource(_productionData) { wrapper ->
                    getCurrentLocationUseCase.getCurrentLocation()?.let { location ->
                        if (location.hasPVSystem()) {
                            onMain { ChartDataProductionCoroutine(this@apply, wrapper, this@UsageViewModel)() }
                        }
                    }
                }
            }
            if (supports(SelectableGraph.ELECTRICITY_PRICE)) {
                // A new price LiveData is built each time a mediator is built, so a unit change
                // also starts a new price pipeline.
                addSource(getImportPriceData(usageDate)) { wrapper ->
                    onMain { ChartDataPriceFilterCoroutine(this@apply, this@UsageViewModel, wrapper)() }
                }
            }
            if (supports(SelectableGraph.TEMPERATURE)) {
                addSource(getTemperatureData()) {
                    // NoData becomes an empty list, so the temperature helper gets no points when
                    // the temperature graph is switched off.
                    val data = when (it) {
                        is LocationDataWrapper.Data -> it.data
                        is LocationDataWrapper.NoData -> emptyList()
                    }
                    onMain { ChartDataTemperatureCoroutine(this@apply, this@UsageViewModel, data)() }
                }
            }
        }
    }

    // Gives the price series for the chart. Each change of the graph filter replaces the inner
    // LiveData, and each new location cancels the price work started for the previous one.
    fun getImportPriceData(
        date: LocalDate
    ): LiveData<FilterData> {
        return filterGraph.switchMap { graph ->
            val importPriceResolution = when(insightsPeriod) {
                // This price resolution follows the period name, so a month page asks for MONTH
                // prices while its chart uses daily points.
                InsightsPeriod.DAY -> Resolution.DAY
                InsightsPeriod.MONTH -> Resolution.MONTH
                InsightsPeriod.YEAR -> Resolution.YEAR
            }
            val importPriceFrom = when(insightsPeriod) {
                InsightsPeriod.DAY -> date
                // For a month page the lookup starts on the first day of the month, so a date on
                // day 17 becomes day 1 of that month; usageDate is already day 1 there.
                InsightsPeriod.MONTH -> date.with(TemporalAdjusters.firstDayOfMonth())
                // For a year page the lookup starts on the first of January of the date's year.
                InsightsPeriod.YEAR -> date.with(TemporalAdjusters.firstDayOfYear())
            }
            // transformLatest cancels any price work still running for an older location or an
            // older collector when a new location arrives.
            getCurrentLocationUseCase.getCurrentLocationFlow()
                .transformLatest { location ->
                    if (graph != SelectableGraph.ELECTRICITY_PRICE) {
                        // When another graph is selected the filter is off, so the chart's price
                        // series is cleared to an empty list.
                        return@transformLatest emit(FilterData(emptyList(), false))
                    }
                    if (location == null) {
                        // Without a location the data is an empty list and no price lookup is made.
                        return@transformLatest emit(FilterData(emptyList(), true))
                    }
                    // The helper is handed this flow collector and the location, so its output is
                    // emitted into this same stream.
                    ImportPriceFlatMapLatest(
                        this@UsageViewModel,
                        importPriceResolution,
                        importPriceFrom,
                        SelectableGraph.ELECTRICITY_PRICE
                    )(this, location)
                }
                .asLiveData()
        }
    }

    // Each filter change swaps the source: only the temperature graph requests data at the chart
    // resolution, and every other choice yields a fixed NoData holder.
    private fun getTemperatureData(): LiveData<LocationDataWrapper> {
        return filterGraph.switchMap { graph ->
            if (graph == SelectableGraph.TEMPERATURE) {
                getTemperatureUseCase(resolution)
                    .map {
                        // COST and ELECTRICITY only tag the wrapper; the key filter in
                        // toLocationDataWrapper still limits the points to this page's period.
                        it.toLocationDataWrapper(
                            unit = ConsumptionUnit.COST,
                            fuel = FuelType.ELECTRICITY
                        )
                    }
            } else {
                MutableLiveData<LocationDataWrapper>(
                    LocationDataWrapper.NoData(
                        unit = ConsumptionUnit.COST,
                        fuel = FuelType.ELECTRICITY
                    )
                )
            }
        }
    }

    // Goes through the shared repository, so filterGraph re-emits and both the price and the
    // temperature switchMaps rebuild their sources.
    fun changeFilter(filter: SelectableGraph?) {
        insightsToggleRepository.changeFilter(filter)
    }

    fun getComparisonData(): LiveData<ComparisonDataWrapper> {
        return _comparisonData
    }

    fun getComparisonSimilarHomesData(): LiveData<ComparisonDataWrapper> {
        return _similarHomesData
    }

    // transformLatest gives a cold flow, so each collector starts its own collection of unitState
    // and its own bill breakdown requests.
    fun getBillBreakdownFlow(): Flow<BillBreakdownData> = billBreakdownFlow

    // Starts a fetch for this page's date and period and returns at once without a result.
    fun fetchBillBreakdown() {
        onIO {
            fetchBillBreakdownUseCase(
                localDate = usageDate,
                period = insightsPeriod
            )
        }
    }

    // Reads the StateFlow's current value without suspending; the NoData seeds and the init
    // collectors use it.
    private fun getUnit(): ConsumptionUnit {
        return unitState.value
    }

    // Current fuel without suspending.
    private fun getFuel(): FuelType {
        return fuelState.value
    }

    // Plain accessors for the assisted period values.
    fun getYear(): Int {
        return year
    }

    fun getMonthNumber(): Int? {
        return monthNumber
    }

    fun getDayNumber(): Int? {
        return dayNumber
    }

    // Data accessors

    fun getUsageChartData(): LiveData<ChartUsageDataWrapper> {
        // switchMap replaces the previous mediator on each unit change, so its sources are removed
        // and no helper keeps updating a chart in the old unit.
        return unit.switchMap {
            getChartData(it)
        }
    }

    fun getForecastData(): LiveData<List<ConsumptionDateMap>> = _forecast

    // Pairs the unit and fuel; flatMapLatest cancels the running grid request whenever either
    // changes. DatePoint gets the nullable month and day, as they describe the page's period.
    fun getGridCardData(): LiveData<GridDataWrapper> {
        return unit.asFlow()
            .combine(fuelState) { b, c ->
                b to c
            }
            .flatMapLatest { (unit, fuel) ->
                getGridDataUseCase.invoke(
                    unit = unit,
                    fuel = fuel,
                    resolution = resolution,
                    date = DatePoint.from(year, monthNumber, dayNumber),
                )
            }
            .asLiveData()
    }

    // Both overloads only check membership in the tab configuration.
    fun supports(card: InsightsCard): Boolean {
        return tabConfig.cards.contains(card)
    }

    fun supports(filter: SelectableGraph): Boolean {
        return tabConfig.filters.contains(filter)
    }

    // Returns the configured cards as they are, in the configuration's order.
    fun getValidCards(): List<InsightsCard> {
        return tabConfig.cards
    }

    fun getSelectableGraphs(): List<SelectableGraph> {
        return tabConfig.filters
    }

    // Disagregation Data
    private var bdResp: BreakdownResult? = null

    // Called on each getBreakdownData call, with the start of the page's day as the moment.
    private fun getBreakdownDataInternal() =
        getBreakdownUseCase(viewModelScope, insightsPeriod, usageDate.atStartOfDay())

    // Starts hidden with no result, so the card stays hidden until a response arrives.
    private val bdDataWrapper = MutableLiveData(
        BreakDownDataWrapper(
            hideCard = true,
            breakdownResult = null
        )
    )

    // Each call launches two collectors in viewModelScope. The first builds the wrapper from every
    // new breakdown response and stores that response; the second rebuilds the wrapper from the
    // stored response when the fuel changes, so switching fuel can hide or show the card without a
    // new fetch.
    fun getBreakdownData(): LiveData<BreakDownDataWrapper> {
        viewModelScope.launch {
            getBreakdownDataInternal().asFlow()
                .collect { resp ->
                    bdDataWrapper.value = buildBreakDownData(resp, getFuel())
                    // Stored after the wrapper is built, so that the fuel collector below reuses
                    // the latest response.
                    bdResp = resp
                }
        }
        viewModelScope.launch {
            // fuelState emits its current value at once; before any response bdResp is null, so
            // this first wrapper is hidden.
            fuelState.collect {
                bdDataWrapper.value = buildBreakDownData(bdResp, it)
            }
        }
        return bdDataWrapper
    }

    // The card is hidden for gas, for no response yet, or for an Error response whose code is
    // NO_ERROR; any other result shows it.
    private fun buildBreakDownData(
        resp: BreakdownResult?,
        fuel: FuelType
    ) = BreakDownDataWrapper(
        hideCard = fuel == FuelType.GAS || resp == null || (
                resp is BreakdownResult.Error && resp.error.code == BreakdownErrorCode.NO_ERROR),
        breakdownResult = resp
    )

    // Daily Price Data

    fun getDailyPrice(date: Date): Flow<DailyPriceDataWrapper> {
        // Each new location cancels the price stream for the previous one, and the prices are
        // requested by that location's id for the given day.
        return getCurrentLocationUseCase.currentLocationFlow
            .transformLatest { location ->
                emitAll(
                    getDailyPriceCardDataUseCase.invoke(
                        locationId = location.id,
                        date = date
                    )
                )
            }
    }

    // Does nothing unless the tab has the disaggregation card; forceFetch is passed on to the
    // fetch use case unchanged.
    fun fetchBreakdown(forceFetch: Boolean = false) {
        if (supports(InsightsCard.DISAGGREGATION_CARD)) {
            onIO {
                fetchBreakdownUseCase(
                    usageDate.atStartOfDay(),
                    insightsPeriod,
                    forceFetch
                )
            }
        }
    }

    fun fetchMarketPrice() {
        // This local value shadows the chart resolution property and follows the period name, like
        // the price lookup in getImportPriceData.
        val resolution = when (insightsPeriod) {
            InsightsPeriod.DAY -> Resolution.DAY
            InsightsPeriod.MONTH -> Resolution.MONTH
            InsightsPeriod.YEAR -> Resolution.YEAR
        }

        // Fetches when either the price card or the price filter is configured, since both read
        // the same import prices.
        if (
            tabConfig.cards.contains(InsightsCard.ELECTRICITY_PRICE_CARD) || tabConfig.filters.contains(
                    SelectableGraph.ELECTRICITY_PRICE
                )
        ) {
            onDefault {
                // collectLatest cancels a fetch that is still running when the location changes,
                // so only the newest location's fetch completes.
                getCurrentLocationUseCase.currentLocationFlow
                    .collectLatest { location ->
                        fetchImportPriceUseCase(
                            location,
                            resolution,
                            usageDate
                        )
                    }
            }
        }
    }

    // Always asks for MONTH resolution and takes the fuel and unit from the wrapper it is given,
    // then mapLatest drops an unfinished comparison when a newer similar-homes value arrives.
    private fun getSimilarHomesData(current: LocationDataWrapper): Flow<ComparisonDataWrapper> =
        getSimilarHomesDataUseCase.invoke(
            fuel = current.fuel,
            unit = current.unit,
            resolution = Resolution.MONTH
        ).mapLatest(SimilarHomesComparisonFunction(current, this))

    // The two init collectors can call this at the same time; the lock keeps cancel, clear and
    // restart as one step, so two calls never leave a mixed set of jobs in the list.
    @Synchronized
    private fun updateData(unit: ConsumptionUnit, fuelType: FuelType) {
        // Stops the collectors of the previous unit and fuel before new ones start, so none of
        // them posts stale data afterwards.
        updateJobs.forEach { it.cancel() }
        updateJobs.clear()
        updateJobs += onDefault {
            // Chart-resolution consumption with null points replaced, posted to _consumptionData
            // after the key filter.
            getConsumptionUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNull = true
            ).collectLatest { locationData ->
                _consumptionData.postValue(
                    locationData.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }
        }

        updateJobs += onIO {
            getForecastUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution
            ).collectLatest {
                // Each forecast list for the chart resolution goes to updateDataCollectForecast.
                updateDataCollectForecast(it)
            }
        }

        // Computed once per update from the location at that moment; a later location change does
        // not change it until the next unit or fuel change.
        val comparisonResolution = calcComparisonResolution(fuelType)

        // Builds the comparison card from consumption and forecast at the comparison resolution.
        updateJobs += onIO {
            val forecastData = getForecastUseCase.invoke(
                fuelType,
                unit,
                comparisonResolution
            )
            // replaceNull is false here, unlike the chart loaders, and the value is passed on to
            // the use case.
            val consumptionData = getConsumptionUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = comparisonResolution,
                replaceNull = false
            )
            // combine waits until both flows have emitted, then rebuilds on every new value of
            // either, always pairing the latest of each.
            combine(
                forecastData,
                consumptionData
            ) { forecast, locationData ->
                locationData
                    .toComparisonDataWrapper(
                        unit,
                        forecast.toConsumptionDateMapList(year, monthNumber)
                    )
            }.collectLatest {
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, only the last one is delivered.
                _comparisonData.postValue(it)
            }
        }

        // Feeds the similar-homes card from the dynamic consumption at the comparison resolution.
        updateJobs += onIO {
            getConsumptionDynamicUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = comparisonResolution,
                replaceNull = true
            ).flatMapMerge { locationData ->
                flowOf(
                    locationData.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }.collectLatest { current ->
                getSimilarHomesData(current).collect {
                    // collectLatest above cancels this inner collection when newer consumption
                    // arrives, so only results for the latest consumption are posted.
                    _similarHomesData.postValue(it)
                }
            }
        }

        // This dynamic series at the chart resolution is the consumption source of the chart
        // mediator.
        updateJobs += onIO {
            getConsumptionDynamicUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNull = true
            ).collectLatest {
                _consumptionDynamicData.postValue(
                    it.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }
        }

        // Production at the chart resolution; the chart shows it only for a location with a PV
        // system.
        updateJobs += onIO {
            getProductionDynamicUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNull = true
            ).collectLatest {
                _productionData.postValue(
                    it.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }
        }

        // Exported and imported series follow the same rules: chart resolution, nulls replaced and
        // the same key filter.
        updateJobs += onIO {
            getExportedUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNull = true
            ).collectLatest {
                _exportedData.postValue(
                    it.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }
        }

        updateJobs += onIO {
            getImportedUseCase.invoke(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNull = true
            ).collectLatest {
                _importedData.postValue(
                    it.toLocationDataWrapper(
                        unit = unit,
                        fuel = fuelType
                    )
                )
            }
        }

        // The resolution support is checked again on each location change for the fuel of this
        // update.
        updateJobs += onDefault {
            getCurrentLocationUseCase.getCurrentLocationFlow()
                .collectLatest(UsageViewModelCheckResolutionSupport(this@UsageViewModel, fuelType))
        }

    }

    // Picks the resolution for the comparison and similar-homes loads: DAY for a day page and
    // MONTH for a year page.
    private fun calcComparisonResolution(fuelType: FuelType): Resolution {
        return when (insightsPeriod) {
            InsightsPeriod.DAY -> Resolution.DAY
            InsightsPeriod.MONTH -> {
                // Null when there is no location or the fuel has no consumption set; the month
                // page then compares by MONTH.
                val resolution = getCurrentLocationUseCase.getCurrentLocation()
                    ?.getFuel(fuelType)
                    ?.consumption
                    ?.resolution
                // A consumption resolution whose order is at most that of DAY, so daily or finer,
                // gives daily comparison points; anything coarser gives monthly ones.
                if (
                    resolution != null &&
                    resolution.order <= Resolution.DAY.order
                ) Resolution.DAY else Resolution.MONTH
            }

            InsightsPeriod.YEAR -> Resolution.MONTH
        }
    }

    // The finest resolution (lowest order) available for any of the fuel's data sets
    internal fun highestResolution(
        fuelType: FuelType,
        location: Location?
    ): Resolution? {
        // Null when the location is null, the fuel is absent or no set has a resolution, since
        // minByOrNull returns null for an empty list.
        return location?.getFuel(fuelType)?.run {
            listOf(
                imported?.resolution,
                exported?.resolution,
                consumption?.resolution,
                production?.resolution
            )
                .filterNotNull()
                .minByOrNull { it.order }
        }
    }

    // Groups the points by keySelector and keeps only the group equal to key; points from other
    // periods are dropped.
    private fun List<ConsumptionDateMap>.toLocationDataWrapper(
        unit: ConsumptionUnit,
        fuel: FuelType
    ): LocationDataWrapper {
        val data = groupBy {
            keySelector(it)
        }[key]
        // A period whose values add up to exactly zero counts as empty as well, so a page with
        // only zero readings shows NoData.
        return if (data.isNullOrEmpty() || data.sumOf { it.consumption } == 0.0) {
            LocationDataWrapper.NoData(
                unit,
                fuel
            )
        } else {
            LocationDataWrapper.Data(
                unit,
                fuel,
                data
            )
        }
    }

    // Calendar months are zero-based, matching monthNumber and key
    internal fun keySelector(dateMap: ConsumptionDateMap): String {
        // Calendar.getInstance uses the device's default time zone, so a point near midnight is
        // grouped by its local day, month and year.
        val calendar = Calendar.getInstance().apply {
            time = dateMap.date
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // The branch follows the same null checks as key, so a month page yields "month year" and
        // its points match key, such as "2 2021".
        return when {
            dayNumber != null -> "$day $month $year"
            monthNumber != null -> "$month $year"
            else -> year.toString()
        }
    }

    // Turns the data into a dated list first, replacing nulls with zero by default, then applies
    // the same key filter and zero-sum rule as the list version.
    private fun LocationData.toLocationDataWrapper(
        unit: ConsumptionUnit = ConsumptionUnit.COST,
        fuel: FuelType = FuelType.ELECTRICITY,
        replaceNullWithZero: Boolean = true
    ): LocationDataWrapper {
        val data = toConsumptionDateMapList(replaceNullWithZero = replaceNullWithZero).groupBy {
            keySelector(it)
        }[key]
        return if (data.isNullOrEmpty() || data.sumOf { it.consumption } == 0.0) {
            LocationDataWrapper.NoData(
                unit,
                fuel
            )
        } else {
            LocationDataWrapper.Data(
                unit,
                fuel,
                data
            )
        }
    }

    // Animates only when real data arrives and the chart showed nothing before, or when the unit
    // or fuel has changed. With the same unit and fuel and data already shown, a refresh returns
    // false.
    internal fun shouldAnimate(
        oldData: ChartUsageDataWrapper?,
        newData: LocationDataWrapper
    ): Boolean {
        return newData is LocationDataWrapper.Data && (
                oldData?.noData ?: true ||
                        oldData?.unit != newData.unit ||
                        oldData?.fuel != newData.fuel)
    }

    private fun List<ConsumptionDateMap>.toComparisonDataWrapper(
        unit: ConsumptionUnit,
        forecast: List<ConsumptionDateMap>
    ): ComparisonDataWrapper {
        // Keeps every group, because the comparison also needs the previous month or year, not
        // only the selected one.
        val grouped = groupBy {
            keySelector(it)
        }
        val (last, current, lastYear) = when (insightsPeriod) {
            // A day page also takes the year values; these look up plain year keys, while on a day
            // page every key has the "day month year" form.
            InsightsPeriod.MONTH -> grouped.getMonthComparisonValues()
            else -> grouped.getYearComparisonValues()
        }
        // The selected period's points, or none when that key is missing.
        val selectedList = grouped[key] ?: emptyList()
        // Forecast entries replace the measured values for the same index
        val currentTotal = selectedList.filter { usage ->
            usage.index !in forecast.map { it.index }
        }.sumOf {
            // With measured indexes 1, 2 and 3 at 10 each and a forecast for index 3 of 15, the
            // total is 10 + 10 + 15 = 35.
            it.consumption
        } + forecast.sumOf { ce -> ce.consumption }
        // NoData unless the previous or the current value is above zero; a last-year value alone
        // does not count.
        return if (!(last > 0.0) && !(current > 0.0)) {
            ComparisonDataWrapper.NoData(
                unit = unit
            )
        } else {
            ComparisonDataWrapper.Data(
                unit,
                false,
                currentTotal,
                last,
                current,
                lastYear
            )
        }
    }

    private fun Map<String, List<ConsumptionDateMap>>.getMonthComparisonValues(): Triple<Double, Double, Double> {
        // Day 1 is set first so that a current day such as 31 cannot spill into the next month
        // when the month and year are changed.
        val lastMonth = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthNumber ?: 0)
            // Calendar carries the year back, so monthNumber 0 of 2021 gives "11 2020" as the
            // previous month key.
            add(Calendar.MONTH, -1)
        }
        // The same month one year earlier; for monthNumber 2 of 2021 the key is "2 2020".
        val lastYearMonth = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year - 1)
            set(Calendar.MONTH, monthNumber ?: 0)
        }
        val currentKey = key
        val lastKey = "${lastMonth[Calendar.MONTH]} ${lastMonth[Calendar.YEAR]}"
        val lastYearKey = "${lastYearMonth[Calendar.MONTH]} ${lastYearMonth[Calendar.YEAR]}"
        // The triple holds the previous month, the current month and the same month last year,
        // each summed, with 0.0 for a key that is absent.
        return Triple(
            if (keys.contains(lastKey)) {
                getValue(lastKey).sumOf { it.consumption }
            } else 0.0,
            if (keys.contains(currentKey)) {
                getValue(currentKey).sumOf { it.consumption }
            } else 0.0,
            if (keys.contains(lastYearKey)) {
                getValue(lastYearKey).sumOf { it.consumption }
            } else 0.0
        )
    }

    // Last year only counts when all twelve months are present
    private fun Map<String, List<ConsumptionDateMap>>.getYearComparisonValues(): Triple<Double, Double, Double> {
        val lastYearKey = (year - 1).toString()
        // With monthly points, a previous year of 11 points counts as 0.0, while one of 12 is
        // summed.
        val last = if (get(lastYearKey)?.size == 12) {
            getValue(lastYearKey).sumOf { it.consumption }
        } else 0.0
        val current = if (keys.contains(year.toString())) {
            getValue(year.toString()).sumOf {
                it.consumption
            }
        } else 0.0
        // The third value, the same period last year, is always 0.0 for a year comparison.
        return Triple(last, current, 0.0)
    }

    // Passes the repository's stream through unchanged.
    fun getHomeProfileFlow(): Flow<HomeProfileResult> = homeProfileRepository.getResultStatus()

    // Only the most recent flow drives the loading flag; the earlier collector is cancelled first.
    // viewModelScope runs on the main thread, so setting the value directly is allowed.
    fun observeIsLoading(
        flow: Flow<Boolean>
    ) {
        observingIsLoading?.cancel()
        observingIsLoading = viewModelScope.launch {
            flow.collect {
                isLoading.value = it
            }
        }
    }

    // Carries the assisted values so a ViewModelProvider can build the view model for one period.
    class Factory(
        private val assistedFactory: UsageViewModelAssistedFactory,
        private val year: Int,
        private val monthNumber: Int?,
        private val dayNumber: Int?,
        private val insightsPeriod: InsightsPeriod
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so the result is a UsageViewModel whatever class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            return assistedFactory.create(
                year,
                monthNumber,
                dayNumber,
                insightsPeriod
            ) as T
        }
    }

}
