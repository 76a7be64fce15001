/*
 * Downloads consumption, import, export or production series for one fuel and stores them as
 * Electricity, Gas or DistrictHeating rows. Callers then read those rows back as flows from the
 * matching DAO. fetchFuel splits a long range into chunks sized by resolution and requests each
 * chunk through LocationsDataSource. On success it turns the values into rows, giving value i the
 * chunk start advanced by i resolution steps. An in-memory map records when each location, unit,
 * fuel and resolution was last fetched, and clearData empties it. Failed requests are only logged,
 * so stored rows keep their earlier values.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.domain.usecase.calculateCalendarStepSize
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class FuelRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO
) : FuelRepository {

    /**
     * Holds milliseconds of the last fetchFuel call per key. getLastFetchedTimeStamp reads it and
     * clearData empties it, and it lasts only as long as this instance.
     */
    private val lastFetched: HashMap<LastFetchedKey, Long> = HashMap()
    /**
     * Formats to whole seconds with no fraction or zone. ISO_LOCAL_DATE_TIME, by contrast, also
     * prints a nonzero fraction of a second.
     */
    override fun getFullDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    override suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>> {
        // Only reads whatever rows fetchFuel has stored for this location, unit and resolution;
        // nothing here starts a request.
        return electricityDAO.getElectricityDistinct(locationId, unit, resolution)
    }

    override suspend fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>> {
        return gasDAO.getGasDistinct(locationId, unit, resolution)
    }

    override suspend fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>> {
        return districtHeatingDAO.getDistrictHeatingDistinct(locationId, unit, resolution)
    }

    override fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution
    ): Long {
        // 0 means this key has not been fetched since this instance was created or since the last
        // clearData.
        return lastFetched[LastFetchedKey(locationId, unit, fuelType, resolution)] ?: 0L
    }

    override suspend fun fetchFuel(
        locationId: Int,
        pvId: Int?,
        fuelType: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        daysLimit: Int?
    ) {
        // The timestamp is set before the request and set again for each chunk, so a failed or
        // partial fetch still counts as fetched.
        lastFetched[LastFetchedKey(locationId, unit, fuelType, resolution)] = System.currentTimeMillis()
        val max = maxDays(resolution)
        // A chunk covers max days counting fromDate. Example: HOUR gives max 7, so a 20-day range
        // starting on day 1 is fetched as days 1–7, 8–14 and 15–20, with the last chunk cut to
        // toDate by min.
        val newToDate = min(fromDate.plusDays(max - 1), toDate)
        val response = fetchEntity(entityType, locationId, pvId, fuelType, unit, resolution, fromDate, newToDate)
        // Only a Success is stored. Errors are logged under the fuelFetch tag, and an empty
        // success stores nothing, leaving earlier rows as they were.
        when (response) {
            is ApiResult.Success -> storeEntity(response, locationId, pvId, entityType, fuelType, unit, resolution, fromDate)
            is ApiResult.Error -> Timber.tag("fuelFetch").d(response.message)
            ApiResult.SuccessEmpty -> {}
        }
        // Fetch the remaining range in chunks of at most maxDays days
        if (newToDate < toDate) {
            // The next chunk starts max days after fromDate, which is the day after this chunk's
            // end. The recursion continues until a chunk reaches toDate.
            fetchFuel(locationId, pvId, fuelType, entityType, unit, resolution, fromDate.plusDays(max), toDate)
        }
    }

    /**
     * Returns the earlier of the two times; when they are equal it returns b.
     */
    private fun min(a: LocalDateTime, b: LocalDateTime): LocalDateTime =
        if (a >= b) b else a

    private fun maxDays(resolution: Resolution): Long {
        // Any other resolution, such as WEEK or YEAR, throws here. By then lastFetched has already
        // been stamped, but no request has been sent.
        return when (resolution) {
            // 5 * 366 = 1830 days per request.
            Resolution.MONTH, Resolution.DAY -> 5 * 366L
            Resolution.HOUR, Resolution.HALF_HOUR, Resolution.FOURTH_HOUR, Resolution.TENTH_HOUR -> 7L
            else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
        }
    }

    private suspend fun fetchEntity(
        entityType: EntityType,
        locationId: Int,
        pvId: Int?,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        // Both ends are cut to midnight, so any time of day in fromDate or toDate is not sent.
        val from = fromDate.toLocalDate().atTime(LocalTime.MIN)
        val to = toDate.toLocalDate().atTime(LocalTime.MIN)
        return when (entityType) {
            EntityType.CONSUMPTION -> dataSource.getLocationConsumption(locationId, fuelType.toRemote(), unit, resolution, from, to)
            EntityType.IMPORT -> dataSource.getLocationImport(locationId, fuelType.toRemote(), unit, resolution, from, to)
            EntityType.EXPORT -> dataSource.getLocationExport(locationId, fuelType.toRemote(), unit, resolution, from, to)
            EntityType.PRODUCTION -> when (pvId) {
                // Production is requested by PV id, so without one no request is made and
                // fetchFuel only logs this error.
                null -> ApiResult.Error("Can't request production, pvId is null", ApiError())
                else -> dataSource.getLocationProduction(pvId, fuelType.toRemote(), unit, resolution, from, to)
            }
        }
    }

    private fun storeEntity(
        response: ApiResult.Success<LocationDataRemote>,
        locationId: Int,
        pvId: Int?,
        entityType: EntityType,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime
    ) {
        // Rows are stamped from the untruncated fromDate of this chunk, not from the midnight
        // value that was sent.
        val fromDateCalendar = Utilities.localDateTimeToCalendar(fromDate)
        val tempLocId =
            when {
                // Production rows are stored under pvId, the same id the request used; every other
                // entity type is stored under locationId.
                entityType == EntityType.PRODUCTION && pvId != null -> pvId
                else -> locationId
            }
        when (fuelType) {
            FuelType.ELECTRICITY -> {
                val electricity = toElectricity(response.data, tempLocId, entityType, resolution, fromDateCalendar, unit)
                electricityDAO.insertAll(electricity)
            }
            FuelType.GAS -> {
                val gas = toGas(response.data, tempLocId, entityType, resolution, fromDateCalendar, unit)
                gasDAO.insertAll(gas)
            }
            FuelType.DISTRICT_HEATING -> {
                val districtHeating = toDistrictHeating(response.data, tempLocId, entityType, resolution, fromDateCalendar, unit)
                districtHeatingDAO.insertAll(districtHeating)
            }
        }
    }

    private fun toElectricity(
        remote: LocationDataRemote,
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<Electricity> {
        // Gets the Calendar field and the amount that one value of this resolution spans.
        val (field, amount) = calculateCalendarStepSize(resolution)
        // Works on a copy so the caller's fromDate is not advanced.
        val tempFromDate = Calendar.getInstance()
        tempFromDate.time = fromDate.time

        // map runs in order, so value i gets the start plus i steps. Each row takes
        // tempFromDate.time before the add; getTime returns a new Date, so later adds leave rows
        // already built unchanged.
        return remote.data.map {
            val e = Electricity(it, tempFromDate.time, locationId, entityType, unit, resolution)
            tempFromDate.add(field, amount)
            e
        }
    }

    private fun toGas(
        remote: LocationDataRemote,
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<Gas> {
        val (field, amount) = calculateCalendarStepSize(resolution)
        val tempFromDate = Calendar.getInstance()
        tempFromDate.time = fromDate.time

        // Uses the same stepping as toElectricity, here producing Gas rows.
        return remote.data.map {
            val gas = Gas(it, tempFromDate.time, locationId, entityType, unit, resolution)
            tempFromDate.add(field, amount)
            gas
        }
    }

    private fun toDistrictHeating(
        remote: LocationDataRemote,
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<DistrictHeating> {
        val (field, amount) = calculateCalendarStepSize(resolution)
        val tempFromDate = Calendar.getInstance()
        tempFromDate.time = fromDate.time

        // Uses the same stepping as toElectricity, here producing DistrictHeating rows.
        return remote.data.map {
            val districtHeating = DistrictHeating(it, tempFromDate.time, locationId, entityType, unit, resolution)
            tempFromDate.add(field, amount)
            districtHeating
        }
    }

    override fun clearData() {
        // Only the fetch timestamps are cleared; stored rows stay. getLastFetchedTimeStamp returns
        // 0 for every key until the next fetch.
        lastFetched.clear()
    }
}
