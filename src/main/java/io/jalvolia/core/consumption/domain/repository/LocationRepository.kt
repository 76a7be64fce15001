/*
 * Declares the repository for a user's locations and location-scoped data: fetching and selecting
 * locations, devices, connection status, forecasts, similar-homes data and CO2. Reads come in
 * three styles: plain getters, LiveData and Flow. Most fetch calls suspend and return nothing or a
 * status, while the Flow getters are how their data is read.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    /**
     * Returns a non-null Location for an id, unlike the nullable getLocation.
     */
    fun getLocationFromId(id: Int): Location
    fun clearData()
    /**
     * Nullable, so callers must handle the case where no location is set.
     */
    fun getLocation(): Location?
    fun getLocationLiveData(): LiveData<Location?>
    fun getLocationsFlow(): Flow<Array<Location>>
    /**
     * Main and current location are chosen by position, not by location id.
     */
    fun setMainLocation(position: Int)
    fun setCurrentLocation(position: Int)
    suspend fun fetchLocations(userId: Int): LocationsResult
    fun getAllLocations(): Array<Location>
    fun getCurrentLocationFlow(): Flow<Location?>
    fun getCurrentLocationIdFlow(): Flow<Int?>
    fun getHasMultipleLocationsFlow(): Flow<Boolean>
    fun refreshData()
    /**
     * Synchronous and nullable, picking one device for a location and fuel; fetchLocationDevices
     * is the suspend call that returns a status.
     */
    fun getLocationDevices(locationId: Int, fuel: FuelType): LocationDevice?
    suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus
    /**
     * Returns nothing; the only connection status stream declared here is
     * getLocationConnectionsResult.
     */
    suspend fun getLocationConnections(locationId: Int)
    fun getLocationConnectionsResult(): Flow<LocationConnectionStatus>
    fun getFullDateTimeFormatter(): DateTimeFormatter
    fun getDateFormatter(): DateTimeFormatter
    fun getForecast(locationId: Int,fuel:FuelType,unit:ConsumptionUnit,resolution: Resolution): Flow<List<Forecast>>
    /**
     * Returns nothing; getForecast takes the same location, fuel, unit and resolution but no date
     * window.
     */
    suspend fun fetchLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    )
    /**
     * Takes no resolution or dates, while both similar-homes getters also take a resolution.
     */
    suspend fun fetchMatchingSimilarHomesConsumption(locationId:Int,fuel: FuelType, unit: ConsumptionUnit)
    fun getSimilarHomesDataAllFuels(locationId: Int,unit:ConsumptionUnit,resolution: Resolution):Flow<SimilarHomesDataWrapper>
    fun getSimilarHomesData(locationId: Int,fuel:FuelType,unit:ConsumptionUnit,resolution: Resolution):Flow<SimilarHomesDataWrapper>
    /**
     * Unlike the other fetch calls, this returns its ApiResult directly instead of exposing a
     * Flow.
     */
    suspend fun fetchCO2Data(locationId: Int):ApiResult<CO2Emission>
}
