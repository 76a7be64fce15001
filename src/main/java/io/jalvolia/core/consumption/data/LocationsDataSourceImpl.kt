/*
 * Adapts the injected EliqApi to the LocationsDataSource interface for location data: devices,
 * consumption, forecast, production, import/export, temperature, similar-home comparison, market
 * prices and connection metadata. Each override forwards its arguments to one service call inside
 * the getResult block inherited from BaseDataSource and returns that block's ApiResult. The only
 * state is the injected service, so the methods are independent and need no call order. They
 * differ in how arguments reach the service: some pass ConsumptionUnit and Resolution as objects,
 * others as their remoteName strings.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.MarketPricesRemote
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

import java.time.LocalDateTime

import javax.inject.Inject

/**
 * The service is supplied through constructor injection; the class keeps no caches or other
 * fields.
 */
class LocationsDataSourceImpl @Inject constructor(private val service: EliqApi) :
    BaseDataSource(), LocationsDataSource {

    /**
     * Singular in name but forwards to getLocations and returns every Location for the user as an
     * array.
     */
    override suspend fun getLocation(userId: Int): ApiResult<Array<Location>> {
        return getResult {
            service.getLocations(userId)
        }
    }

    override suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>> {
        return getResult {
            service.getLocationDevices(locationId)
        }
    }

    override suspend fun getLocationConsumption(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        // The trailing false is the only difference from getLocationConsumptionWithCo2, which
        // calls the same endpoint with true.
        return getResult {
            service.getLocationConsumption(location_id, fuel, unit, resolution, fromDate, toDate, false)
        }
    }

    override suspend fun getLocationConsumptionWithCo2(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        return getResult {
            // Same call as getLocationConsumption apart from the last flag set to true.
            service.getLocationConsumption(locationId, fuel, unit, resolution, fromDate, toDate, true)
        }
    }

    override suspend fun getLocationForecast(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationForecast> {
        return getResult {
            // Unlike getLocationConsumption, unit and resolution go to the service as their
            // remoteName strings, not as objects; fuel still goes as the FuelType itself.
            service.getLocationForecast(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    /**
     * The first parameter is pv_id rather than a location id, and it is passed on unchanged as the
     * first service argument.
     */
    override suspend fun getLocationProduction(
        pv_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationProduction(
                pv_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getLocationImport(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationImport(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        return getResult {
            // Argument order differs from the signature: the service takes the dates before the
            // resolution, and only resolution.remoteName is sent; no fuel or unit applies here.
            service.getTemperature(locationId, fromDate, toDate, resolution.remoteName)
        }
    }


    override suspend fun getLocationExport(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationExport(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getSimilarHomesConsumption(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<SimilarHomesResponse> {
        return getResult {
            // The service method carries an Async suffix but is awaited here like every other
            // suspend call, so the result arrives already wrapped in ApiResult.
            service.getSimilarHomesConsumptionAsync(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<MarketPricesRemote> {
        return getResult {
            // Resolution is passed as the object here, not as remoteName, matching
            // getMarketPriceSummary below.
            service.getLocationMarketPrice(locationId, resolution, fromDate, toDate)
        }
    }

    override suspend fun getMarketPriceSummary(
        locationId: Int, resolution: Resolution, fromDate: LocalDateTime, toDate: LocalDateTime
    ): ApiResult<MarketPriceSummaryRemote> {
        return getResult {
            service.getLocationMarketPriceSummary(locationId, resolution, fromDate, toDate)
        }
    }

    override suspend fun getLocationConnectionMetaData(locationId: Int): ApiResult<ConnectionMetaData> {
        // Takes only the location id and returns the connection metadata wrapped in the same
        // ApiResult form as the other methods.
        return getResult { service.getLocationConnectionMetaData(locationId) }
    }
}
