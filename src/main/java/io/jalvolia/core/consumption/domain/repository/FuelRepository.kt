/*
 * Declares how fuel series are fetched and read. fetchFuel takes a location, an optional pvId, a
 * fuel, an entity type, a unit, a resolution and a date window, and returns nothing. The per-fuel
 * getters return Flows of Electricity, Gas or DistrictHeating rows for a location, unit and
 * resolution.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

interface FuelRepository {
    fun clearData()

    /**
     * pvId is nullable, and daysLimit defaults to null when callers omit it.
     */
    suspend fun fetchFuel(
        locationId: Int,
        pvId: Int?,
        fuelType: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        daysLimit: Int? = null
    )

    fun getFullDateTimeFormatter(): DateTimeFormatter

    /**
     * Each fuel has its own getter, so adding a fuel means adding a method here and a row type.
     */
    suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>>

    suspend fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>>

    suspend fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>>

    /**
     * Synchronous and non-null; the result is keyed by location, unit, fuel type and resolution,
     * with no date window.
     */
    fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution
    ): Long
}
