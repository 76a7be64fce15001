/*
 * Keeps locations, devices, forecasts and similar-homes values in step between LocationsDataSource
 * and the DAOs, and serves them as flows, LiveData or direct reads. Fetch methods write successful
 * results to the DAOs, and the read flows pick up the new rows from there. Two pieces of state
 * live only in memory. One is a replayed stream of connection statuses; the other is a map of
 * similar-homes error statuses, which the similar-homes read methods combine with the stored rows.
 * refreshData resets both, and clearData also forgets the saved main location.
 */
package io.jalvolia.core.consumption.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.connections.ConnectionMetaData.Status
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The user's locations and what belongs to them. Locations, devices, forecasts and similar-homes
 * values are kept in the database; the selected location is the row flagged current, and its id is
 * also kept in the preferences so that a new fetch selects it again.
 */
class LocationRepositoryImpl @Inject constructor(
    private val locationsDataSource: LocationsDataSource,
    private val locationDAO: LocationDAO,
    private val locationDeviceDAO: LocationDeviceDAO,
    private val forecastDAO: ForecastDAO,
    private val similarHomesDAO: SimilarHomesDAO,
    private val preferenceManager: PreferenceManager,
) : LocationRepository {

    /**
     * replay = 1 means a new collector gets the latest status at once. After refreshData resets
     * the cache, a new collector gets nothing until getLocationConnections runs again.
     */
    private val connections = MutableSharedFlow<LocationConnectionStatus>(replay = 1)

    /** The outcome of the last similar-homes fetch per location, fuel, unit and resolution. */
    private val similarHomesStatus = MutableStateFlow<Map<SimilarHomesKey, SimilarHomesErrorStatus>>(emptyMap())

    /** One flow each, handed out on every call: composables collect them as they recompose. */
    private val locationsFlow = locationDAO.getLocationsFlow()
    /**
     * Follows the DAO's location list, so it emits again whenever the rows or the current flag
     * change. It emits null when no row is flagged current.
     */
    private val currentLocationFlow = locationsFlow.map { all -> all.firstOrNull { it.current } }
    /**
     * Emits true only when more than one location is stored.
     */
    private val hasMultipleLocationsFlow = locationsFlow.map { it.size > 1 }

    /**
     * Kotlin's first throws NoSuchElementException when no stored location has this id.
     */
    override fun getLocationFromId(id: Int): Location = getAllLocations().first { it.id == id }

    /**
     * After this, fetchLocations no longer finds a saved id and falls back to the DAO's current
     * location, then the first fetched one.
     */
    override fun clearData() {
        refreshData()
        preferenceManager.removeValue(KEY_MAIN_LOCATION)
    }

    /** The current location, else the first one; null when none is stored. */
    override fun getLocation(): Location? = getAllLocations().let { all -> all.firstOrNull { it.current } ?: all.firstOrNull() }

    /**
     * Built on the same current-location flow, so observers see the row flagged current, or null.
     */
    override fun getLocationLiveData(): LiveData<Location?> = getCurrentLocationFlow().asLiveData()

    override fun getLocationsFlow(): Flow<Array<Location>> = locationsFlow

    /** Selects the location at this position and keeps it selected over later fetches. */
    override fun setMainLocation(position: Int) {
        // position indexes the DAO's getAllLocations order; a position out of range throws
        // ArrayIndexOutOfBoundsException.
        val location = getAllLocations()[position]
        // The id is saved before the row is flagged, so the next fetchLocations prefers this
        // location.
        preferenceManager.save(KEY_MAIN_LOCATION, location.id)
        locationDAO.setCurrentLocation(location.id)
    }

    /**
     * Unlike setMainLocation, this is not saved. A later fetchLocations therefore prefers a saved
     * main location over this choice if the user still has it.
     */
    override fun setCurrentLocation(position: Int) = locationDAO.setCurrentLocation(getAllLocations()[position].id)

    /**
     * Replaces the stored locations with the user's. The kept main location stays selected when
     * the user still has it, else the one selected before, else the first.
     */
    override suspend fun fetchLocations(userId: Int): LocationsResult =
        when (val result = locationsDataSource.getLocation(userId)) {
            is ApiResult.Success -> {
                // The fetched array is copied into a list so it can be searched and mapped.
                val fetched = result.data.toList()
                // Candidates in order are the saved id, with 0 dropped as none, then the DAO's
                // current id. Example: saved 7, current 3, fetched ids [3, 5] gives 3, since 7 is
                // gone. With neither present the first fetched id is used, and an empty fetch
                // gives null.
                val wanted = listOfNotNull(
                    preferenceManager.getValueInt(KEY_MAIN_LOCATION).takeIf { it != 0 },
                    locationDAO.getCurrentLocationId(),
                ).firstOrNull { id -> fetched.any { it.id == id } } ?: fetched.firstOrNull()?.id
                // Exactly one row is flagged current, or none when fetched is empty.
                val locations = fetched.map { it.copy(current = it.id == wanted) }
                locationDAO.replaceLocations(locations)
                LocationsResult.Success(locations)
            }
            is ApiResult.Error -> LocationsResult.Error(result.message)
            // An empty success is reported as an error with the message "empty".
            ApiResult.SuccessEmpty -> LocationsResult.Error("empty")
        }

    override fun getAllLocations(): Array<Location> = locationDAO.getAllLocations()

    override fun getCurrentLocationFlow(): Flow<Location?> = currentLocationFlow

    override fun getCurrentLocationIdFlow(): Flow<Int?> = getCurrentLocationFlow().map { it?.id }

    override fun getHasMultipleLocationsFlow(): Flow<Boolean> = hasMultipleLocationsFlow

    /** Forgets the in-memory outcomes; stored rows stay. */
    override fun refreshData() {
        // A new value is assigned so StateFlow collectors see the empty map and fall back to
        // NO_ERROR.
        similarHomesStatus.value = emptyMap()
        connections.resetReplayCache()
    }

    override fun getLocationDevices(locationId: Int, fuel: FuelType) =
        locationDeviceDAO.getLocationDevice(locationId, fuel.remoteName)

    override suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus =
        when (val result = locationsDataSource.getLocationDevices(locationId)) {
            is ApiResult.Success -> result.data.toList().let {
                // An empty success inserts nothing and still reports Success, with an empty list.
                locationDeviceDAO.insertAll(it)
                LocationDevicesResultStatus.Success(it)
            }
            is ApiResult.Error -> LocationDevicesResultStatus.Error(result.message)
            ApiResult.SuccessEmpty -> LocationDevicesResultStatus.Success(emptyList())
        }

    override suspend fun getLocationConnections(locationId: Int) {
        // LOADING goes out before the request, so collectors can show progress until the result
        // replaces it.
        connections.emit(LocationConnectionStatus.LOADING)
        val result = locationsDataSource.getLocationConnectionMetaData(locationId)
        // Any non-Success result, or a Success without data, becomes ERROR; otherwise the metadata
        // status is mapped one to one.
        connections.emit((result as? ApiResult.Success)?.data?.toLocationConnectionStatus() ?: LocationConnectionStatus.ERROR)
    }

    override fun getLocationConnectionsResult(): Flow<LocationConnectionStatus> = connections

    /**
     * ISO_LOCAL_DATE_TIME prints seconds and, when nonzero, fractions of a second.
     */
    override fun getFullDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override fun getDateFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun getForecast(locationId: Int, fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution) =
        forecastDAO.getForecast(locationId, fuel, unit, resolution)

    override suspend fun fetchLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ) {
        val result = locationsDataSource.getLocationForecast(locationId, fuel, unit, resolution, fromDate, toDate)
        // On failure nothing is stored and nothing is reported; earlier forecast rows stay.
        if (result !is ApiResult.Success) return
        // Value i is stamped at the response's from plus i steps. Example: HOUR with from at 00:00
        // gives i = 2 the time 02:00.
        forecastDAO.insertAll(result.data.data.mapIndexed { i, value ->
            Forecast(value, result.data.from.step(resolution, i), locationId, unit, fuel, resolution)
        })
    }

    /** Months of the last year and days since the start of last month, each replacing the stored values. */
    override suspend fun fetchMatchingSimilarHomesConsumption(locationId: Int, fuel: FuelType, unit: ConsumptionUnit) {
        // Midnight on the first day of the current month. MONTH then starts 11 months back, giving
        // twelve months including this one, and DAY starts at the first day of last month.
        val thisMonth = LocalDate.now().withDayOfMonth(1).atStartOfDay()
        listOf(Resolution.MONTH to thisMonth.minusMonths(11), Resolution.DAY to thisMonth.minusMonths(1)).forEach { (resolution, from) ->
            val to = LocalDateTime.now()
            val result = locationsDataSource.getSimilarHomesConsumption(locationId, fuel, unit, resolution, from, to)
            // A failure skips only this resolution; its stored rows and recorded status stay as
            // they were.
            if (result !is ApiResult.Success) return@forEach
            // errorCode is upper-cased and compared with the enum names. A null or unknown code
            // counts as NO_ERROR.
            val status = SimilarHomesErrorStatus.values().firstOrNull { it.name == result.data.errorCode?.uppercase() }
                ?: SimilarHomesErrorStatus.NO_ERROR
            // += builds a new map, so the StateFlow emits and the combined flows recompute.
            similarHomesStatus.value += SimilarHomesKey(locationId, fuel, unit, resolution) to status
            // Stored values for this key are deleted first, so points no longer returned do not
            // linger. If the response's from is null, stamping falls back to the requested from.
            similarHomesDAO.deleteSimilarHomes(locationId, fuel, unit, resolution)
            similarHomesDAO.insertAll(result.data.data.mapIndexed { i, value ->
                SimilarHomes(value, (result.data.from ?: from).step(resolution, i), locationId, unit, fuel, resolution)
            })
        }
    }

    /** Without a fetched status for every fuel, NO_ERROR; else the first fuel's that is not. */
    override fun getSimilarHomesDataAllFuels(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) =
        similarHomesDAO.getSimilarHomesAllFuelsDistinct(locationId, unit, resolution).combine(similarHomesStatus) { data, status ->
            val errors = FuelType.values().mapNotNull { status[SimilarHomesKey(locationId, it, unit, resolution)] }
            SimilarHomesDataWrapper(data, errors.takeIf { it.size == FuelType.values().size }?.firstOrNull { it != SimilarHomesErrorStatus.NO_ERROR } ?: SimilarHomesErrorStatus.NO_ERROR)
        }

    /**
     * A key with no recorded status, such as before any fetch or after refreshData, reads as
     * NO_ERROR.
     */
    override fun getSimilarHomesData(locationId: Int, fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution) =
        similarHomesDAO.getSimilarHomesDistinct(locationId, fuel, unit, resolution).combine(similarHomesStatus) { data, status ->
            SimilarHomesDataWrapper(data, status[SimilarHomesKey(locationId, fuel, unit, resolution)] ?: SimilarHomesErrorStatus.NO_ERROR)
        }

    /** This year's electricity use by month, with its CO2. */
    override suspend fun fetchCO2Data(locationId: Int): ApiResult<CO2Emission> {
        // Midnight on the first day of the current year.
        val from = LocalDate.now().withDayOfYear(1).atStartOfDay()
        // The request is always for electricity energy per month, from the start of the year until
        // now. The response is turned into a CO2Emission, with an empty list when co2 is null.
        return locationsDataSource.getLocationConsumptionWithCo2(
            locationId, FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.MONTH, from, LocalDateTime.now()
        ).map { CO2Emission(it.co2.orEmpty(), it.from, it.to, it.resolution) }
    }

    /**
     * A data class, so two keys with equal fields find the same entry in the status map.
     */
    private data class SimilarHomesKey(val locationId: Int, val fuel: FuelType, val unit: ConsumptionUnit, val resolution: Resolution)

    private companion object {
        /** Read by TabBarActivity: 0 (none) means the user has not chosen a home yet. */
        const val KEY_MAIN_LOCATION = "current_location_id"

        /** The start of value i of a series beginning at this time. */
        fun LocalDateTime.step(resolution: Resolution, i: Int): Date {
            // Sub-hour steps add fixed minutes, while days, weeks, months and years follow the
            // calendar. Example: a 31st plus one month lands on the last day of a shorter month.
            val time = when (resolution) {
                Resolution.TENTH_HOUR -> plus(10L * i, ChronoUnit.MINUTES)
                Resolution.FOURTH_HOUR -> plus(15L * i, ChronoUnit.MINUTES)
                Resolution.HALF_HOUR -> plus(30L * i, ChronoUnit.MINUTES)
                Resolution.HOUR -> plusHours(i.toLong())
                Resolution.DAY -> plusDays(i.toLong())
                Resolution.WEEK -> plusWeeks(i.toLong())
                Resolution.MONTH, Resolution.MONTH_PLUS -> plusMonths(i.toLong())
                Resolution.YEAR -> plusYears(i.toLong())
            }
            // Converted with the device's default zone, so the resulting Date depends on the
            // system time zone.
            return Date.from(time.atZone(ZoneId.systemDefault()).toInstant())
        }
    }
}


/**
 * Maps each connection status to the matching LocationConnectionStatus. The when has no else
 * branch, so it must cover every Status value for the code to compile.
 */
private fun ConnectionMetaData.toLocationConnectionStatus(): LocationConnectionStatus = when (status) {
    Status.OK -> LocationConnectionStatus.OK
    Status.NOT_CONNECTED -> LocationConnectionStatus.NOT_CONNECTED
    Status.ACTION_REQUIRED -> LocationConnectionStatus.ACTION_REQUIRED
    Status.AWAITING_CONFIRMATION -> LocationConnectionStatus.AWAITING_CONFIRMATION
    Status.AWAITING_FIRST_DATA_SYNC -> LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC
}
