/*
 * Declares the suspend calls that load location-scoped data: a user's locations, a location's
 * devices and connection metadata, and time series for consumption, market prices, temperature,
 * production, similar homes, forecast, export and import. Every call returns an ApiResult wrapping
 * a remote model, so callers must branch on success or error. Most series calls take a fuel, a
 * unit, a resolution and a fromDate/toDate window. Market price, price summary and temperature
 * take only the resolution and window. The interface holds no state, and the implementation
 * decides how each request is made.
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
import java.time.LocalDateTime

interface LocationsDataSource {

    /**
     * Keyed by a user id, not a location id, and yields an array of locations for that user.
     */
    suspend fun getLocation(userId: Int): ApiResult<Array<Location>>

    /**
     * Yields an array of devices for a single location.
     */
    suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>>

    suspend fun getLocationConnectionMetaData(locationId: Int):
            ApiResult<ConnectionMetaData>

    /**
     * Six arguments in a fixed order; the fromDate/toDate pair bounds the series and resolution
     * sets its bucket size.
     */
    suspend fun getLocationConsumption(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    suspend fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<MarketPricesRemote>

    /**
     * Same arguments as getMarketPrice, but yields a summary model instead of the full price
     * series.
     */
    suspend fun getMarketPriceSummary(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<MarketPriceSummaryRemote>

    /**
     * Same parameters and LocationDataRemote result as getLocationConsumption, so callers can
     * parse either response the same way.
     */
    suspend fun getLocationConsumptionWithCo2(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    /**
     * Takes no fuel or unit, yet returns the same LocationDataRemote type as the consumption
     * calls.
     */
    suspend fun getTemperature(
        locationId: Int,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    /**
     * Keyed by pv_id rather than a location id, so callers must pass that id and not the
     * location's.
     */
    suspend fun getLocationProduction(
        pv_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    /**
     * Unlike the other series calls, this yields a SimilarHomesResponse, not a LocationDataRemote.
     */
    suspend fun getSimilarHomesConsumption(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<SimilarHomesResponse>


    suspend fun getLocationForecast(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationForecast>

    /**
     * Export and import share the consumption signature and result type, differing only in which
     * call is made.
     */
    suspend fun getLocationExport(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationImport(
        location_id: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote>

}
