package io.jalvolia.core.utilities.extensions

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime

fun Location.getFuel(fuelType: FuelType): Fuel? = when (fuelType) {
    FuelType.ELECTRICITY -> fuels?.electricity
    FuelType.GAS -> fuels?.gas
    FuelType.DISTRICT_HEATING -> fuels?.district_heating
}

/** The fuels the location has data for, in the order of FuelType. */
fun Location.getSupportedFuelTypes(): List<FuelType> = FuelType.values().filter { getFuel(it) != null }

fun Location?.hasConsumption(fuelType: FuelType): Boolean = this?.getFuel(fuelType)?.consumption != null

fun Location?.hasImport(fuelType: FuelType): Boolean = this?.getFuel(fuelType)?.imported != null

/** Also answers for no location (false); a Location itself answers through its member. */
fun Location?.hasPVSystem(): Boolean = this?.hasPVSystem() ?: false

private fun Fuel.series(): List<FuelMetaData> = listOfNotNull(consumption, production, imported, exported)

/** The earliest start of any series of the fuel. */
fun Location.getMinFromDate(fuelType: FuelType): LocalDateTime? =
    getFuel(fuelType)?.series()?.mapNotNull { it.from }?.minOrNull()

/** The latest end of any series of the fuel. */
fun Location.getMaxToDate(fuelType: FuelType): LocalDateTime? =
    getFuel(fuelType)?.series()?.mapNotNull { it.to }?.maxOrNull()

/** Consumption of the fuel is metered hourly or finer, so a day can be shown hour by hour. */
fun Location.hasHighResolution(fuelType: FuelType): Boolean =
    (getFuel(fuelType)?.consumption?.resolution?.order ?: Int.MAX_VALUE) <= Resolution.HOUR.order

fun Location.hasHighResolution(): Boolean = getSupportedFuelTypes().any { hasHighResolution(it) }

/** Some fuel's consumption comes from a meter, whatever its resolution. */
fun Location.hasSmartMeter(): Boolean = getSupportedFuelTypes().any { getFuel(it)?.consumption?.source == FuelSource.METER }

/** Some fuel has consumption at this resolution or finer. */
fun Location.hasConsumptionRes(resolution: Resolution): Boolean = getSupportedFuelTypes().any {
    (getFuel(it)?.consumption?.resolution?.order ?: Int.MAX_VALUE) <= resolution.order
}

/** No location, or one without data for any fuel. */
fun Location?.hasNoFuel(): Boolean = this == null || getSupportedFuelTypes().isEmpty()

/** No location, or no series of it has an end yet (the meter has not synced any data). */
fun Location?.hasNoToDate(): Boolean = this == null || getSupportedFuelTypes().all { getMaxToDate(it) == null }

/** Without metered electricity use the yearly use has to be estimated by the user. */
fun Location.needsAnnualConsumption(): Boolean = getFuel(FuelType.ELECTRICITY)?.consumption == null
