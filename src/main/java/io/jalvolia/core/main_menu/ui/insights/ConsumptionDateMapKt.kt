/*
 * Converts several kinds of series (location data, similar homes, forecasts, prices and per-fuel
 * readings) into ConsumptionDateMap lists. Each public extension takes the raw values, a start
 * date and a resolution from its input and passes them to buildConsumptionMap, which dates each
 * value by its position after that start. Most entry points return an empty list for empty input
 * or an unparseable first date. The fuel variants divide ENERGY units by 1000, and the forecast
 * variant then filters by month and year.
 */
@file:JvmName("ConsumptionDateMapKt")

package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * The receiver is nullable, so absent location data yields an empty list; the start date and
 * resolution come from the LocationData itself.
 */
fun LocationData?.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false
): List<ConsumptionDateMap> {
    val locationData: LocationData = this ?: return emptyList()
    return buildConsumptionMap(
        list = locationData.data,
        calendar = Calendar.getInstance(),
        date = locationData.from.toLegacyDate(),
        denominator = denominator,
        replaceNullWithZero = replaceNullWithZero,
        resolution = Resolution.fromRemote(locationData.resolution)
    )
}

/**
 * Only the first entry's date and resolution are read; every later value is dated by its position
 * after that start.
 */
fun List<SimilarHomes>.toConsumptionDateMapList(
    denominator: Int = 1,
    replaceNullWithZero: Boolean = false
): List<ConsumptionDateMap> {
    if (isEmpty()) return emptyList()
    return buildConsumptionMap(
        list = map { it.dataPoint },
        calendar = Calendar.getInstance(),
        date = EliqDateTimeFormatter.getFormattedDateObject(first().date) ?: return emptyList(),
        denominator = denominator,
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

fun List<Forecast>.toConsumptionDateMapList(
    year: Int?,
    month: Int?
): List<ConsumptionDateMap> {
    val tempCalendar = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    val firstDate = firstOrNull()?.date ?: return emptyList()
    return buildConsumptionMap(
        list = map { it.forecast },
        calendar = calendar,
        date = EliqDateTimeFormatter.getFormattedDateObject(firstDate) ?: return emptyList(),
        denominator = 1,
        replaceNullWithZero = false,
        resolution = first().resolution
    )
        .filter {
            // The single tempCalendar is reset to each entry's date before its month and year are
            // read.
            tempCalendar.time = it.date
            // Calendar.MONTH is zero-based, so month = 0 keeps January; a null month or year
            // leaves that field unfiltered.
            val isMonth = month?.let { tempCalendar.get(Calendar.MONTH) == it } ?: true
            val isYear = year?.let { tempCalendar.get(Calendar.YEAR) == it } ?: true
            isMonth && isYear
        }

}

fun List<PriceValue>.toDateMapList(resolution: Resolution): List<ConsumptionDateMap> {
    if (isEmpty()) return emptyList()
    val calendar = Calendar.getInstance()
    return buildConsumptionMap(
        list = map { it.priceKwh },
        calendar = calendar,
        date = Date.from(first().periodStart.atZone(ZoneId.systemDefault()).toInstant()),
        denominator = 1,
        replaceNullWithZero = false,
        resolution = resolution
    )
}

fun List<Electricity>.electricityToDateMapList(
    replaceNullWithZero: Boolean
): List<ConsumptionDateMap> {
    if (isEmpty()) return emptyList()
    return buildConsumptionMap(
        list = map { it.dataPoint },
        calendar = Calendar.getInstance(),
        date = first().date,
        denominator = when (first().unit) {
            ConsumptionUnit.ENERGY -> 1000
            else -> 1
        },
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

fun List<Gas>.gasToDateMapList(
    replaceNullWithZero: Boolean
): List<ConsumptionDateMap> {
    if (isEmpty()) return emptyList()
    return buildConsumptionMap(
        list = map { it.dataPoint },
        calendar = Calendar.getInstance(),
        date = first().date,
        denominator = when (first().unit) {
            // Same ENERGY scaling by 1000 as the electricity variant.
            ConsumptionUnit.ENERGY -> 1000
            else -> 1
        },
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

fun List<DistrictHeating>.districtHeatingToDateMapList(
    replaceNullWithZero: Boolean
): List<ConsumptionDateMap> {
    if (isEmpty()) return emptyList()
    return buildConsumptionMap(
        list = map { it.dataPoint },
        calendar = Calendar.getInstance(),
        date = first().date,
        denominator = when (first().unit) {
            // Same ENERGY scaling by 1000 as the other fuel variants.
            ConsumptionUnit.ENERGY -> 1000
            else -> 1
        },
        replaceNullWithZero = replaceNullWithZero,
        resolution = first().resolution
    )
}

// Each value is placed at the start date stepped forward by its position in the
// resolution's calendar field; the index is read back from that field.
private fun buildConsumptionMap(
    list: List<Double?>,
    calendar: Calendar,
    date: Date,
    denominator: Int,
    replaceNullWithZero: Boolean,
    resolution: Resolution
): List<ConsumptionDateMap> {
    // Null values that are not replaced are dropped, so the output can be shorter than the input,
    // but the surviving entries keep dates from their original positions.
    var dataList = mutableListOf<ConsumptionDateMap>()
    list.forEachIndexed { i, el ->
        val data = el ?: if (replaceNullWithZero) 0.0 else null
        if (data != null) {
            // MONTH stays the step field only in the else branch, for resolutions not matched
            // below.
            var stepField = Calendar.MONTH
            val consumptionDateData = when (resolution) {
                Resolution.HOUR -> {
                    stepField = Calendar.HOUR_OF_DAY
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            // The shared calendar is reset to the start before each step, so
                            // offsets count from the start, not the previous entry: with HOUR and
                            // a 22:00 start, i = 3 gives 01:00 next day and index 1.
                            it.time = date
                            it.add(stepField, i)
                            it.time
                        },
                        index = calendar.get(stepField)
                    )
                }
                Resolution.DAY -> {
                    stepField = Calendar.DAY_OF_MONTH
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            it.time = date
                            it.add(stepField, i)
                            it.time
                        },
                        index = calendar.get(stepField) - 1
                    )
                }
                Resolution.HALF_HOUR -> {
                    stepField = Calendar.MINUTE
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            it.time = date
                            // Each position is 30 minutes: from a 10:00 start, i = 3 gives 11:30
                            // and index 29, the minute minus one.
                            it.add(stepField, i * 30)
                            it.time
                        },
                        index = calendar.get(stepField) - 1
                    )
                }
                Resolution.TENTH_HOUR -> {
                    stepField = Calendar.MINUTE
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            it.time = date
                            // Six-minute slots: i = 5 lands 30 minutes after the start.
                            it.add(stepField, i * 6)
                            it.time
                        },
                        index = calendar.get(stepField) - 1
                    )
                }
                Resolution.FOURTH_HOUR -> {
                    stepField = Calendar.MINUTE
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            it.time = date
                            // Quarter-hour slots: i = 4 is one hour later, so the minute and index
                            // repeat every four positions.
                            it.add(stepField, i * 15)
                            it.time
                        },
                        index = calendar.get(stepField) - 1
                    )
                }
                else -> {
                    // Steps by months; the index is the zero-based Calendar.MONTH, so a March date
                    // gives 2.
                    ConsumptionDateMap(
                        consumption = data / denominator,
                        date = calendar.let {
                            it.time = date
                            it.add(stepField, i)
                            it.time
                        },
                        index = calendar.get(stepField)
                    )
                }
            }

            dataList.add(consumptionDateData)
        }
    }
    return dataList
}
