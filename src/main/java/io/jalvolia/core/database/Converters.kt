/*
 * Room type converters that turn model values into SQLite column values and back. Each pair must
 * round-trip, and a single Gson instance handles every JSON column.
 */
package io.jalvolia.core.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.LocationFuels
import io.jalvolia.eliqmodels.location.PvSystem
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown
import io.jalvolia.utils.createGson
import java.util.Date

/**
 * Column values of the Room entities. Enums are stored by constant name, dates as epoch
 * milliseconds and lists as JSON text.
 */
class Converters {

    /**
     * One Gson from createGson is shared by every JSON converter, so its settings decide the
     * stored text of all list, map and object columns.
     */
    private val gson = createGson()

    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time

    @TypeConverter
    fun fromTimestamp(value: Long): Date = Date(value)

    @TypeConverter
    fun fromConsumptionUnit(unit: ConsumptionUnit): String? = unit.name

    /**
     * valueOf with !! throws on a null column and on any stored name that is not a current
     * constant, so stored names must match the constants exactly.
     */
    @TypeConverter
    fun toConsumptionUnit(value: String?): ConsumptionUnit = ConsumptionUnit.valueOf(value!!)

    @TypeConverter
    fun fromResolution(resolution: Resolution): String? = resolution.name

    @TypeConverter
    fun toResolution(value: String?): Resolution = Resolution.valueOf(value!!)

    @TypeConverter
    fun fromFuelType(fuelType: FuelType): String? = fuelType.name

    @TypeConverter
    fun toFuelType(value: String?): FuelType = FuelType.valueOf(value!!)

    @TypeConverter
    fun fromInsightsPeriod(period: InsightsPeriod): String? = period.name

    @TypeConverter
    fun toInsightsPeriod(value: String?): InsightsPeriod = InsightsPeriod.valueOf(value!!)

    @TypeConverter
    fun toBillBreakdown(breakdown: List<BillBreakdown>): String? = gson.toJson(breakdown)

    /**
     * A null column reads back as an empty list rather than null.
     */
    @TypeConverter
    fun fromBillBreakdown(value: String?): List<BillBreakdown> =
        fromJson<List<BillBreakdown>>(value) ?: emptyList()

    /**
     * A null object is stored as SQL NULL rather than the JSON text null, and toAddress turns NULL
     * back into null.
     */
    @TypeConverter
    fun fromAddress(address: Address?): String? = address?.let(gson::toJson)

    @TypeConverter
    fun toAddress(value: String?): Address? = fromJson(value)

    @TypeConverter
    fun fromLocationFuels(fuels: LocationFuels?): String? = fuels?.let(gson::toJson)

    @TypeConverter
    fun toLocationFuels(value: String?): LocationFuels? = fromJson(value)

    @TypeConverter
    fun fromPvSystems(pvSystems: List<PvSystem>?): String? = pvSystems?.let(gson::toJson)

    @TypeConverter
    fun toPvSystems(value: String?): List<PvSystem>? = fromJson(value)

    @TypeConverter
    fun fromBillingDetails(details: Map<String, String>?): String? = details?.let(gson::toJson)

    @TypeConverter
    fun toBillingDetails(value: String?): Map<String, String>? = fromJson(value)

    /**
     * The reified T in an anonymous TypeToken keeps the full generic type, for example
     * List<PvSystem>, so Gson builds those element objects instead of generic maps.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
}
