package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Calendar
import io.jalvolia.eliqmodels.fuel.FuelType as RemoteFuelType

fun FuelType.toRemote(): RemoteFuelType = when (this) {
    FuelType.ELECTRICITY -> RemoteFuelType.ELECTRICITY
    FuelType.GAS -> RemoteFuelType.GAS
    FuelType.DISTRICT_HEATING -> RemoteFuelType.DISTRICT_HEATING
}

fun RemoteFuelType.toUi(): FuelType = when (this) {
    RemoteFuelType.ELECTRICITY -> FuelType.ELECTRICITY
    RemoteFuelType.GAS -> FuelType.GAS
    RemoteFuelType.DISTRICT_HEATING -> FuelType.DISTRICT_HEATING
}

/** The Calendar field and amount one step of the resolution spans, e.g. HALF_HOUR: 30 minutes. */
fun calculateCalendarStepSize(resolution: Resolution): Pair<Int, Int> = when (resolution) {
    Resolution.TENTH_HOUR -> Calendar.MINUTE to 10
    Resolution.FOURTH_HOUR -> Calendar.MINUTE to 15
    Resolution.HALF_HOUR -> Calendar.MINUTE to 30
    Resolution.HOUR -> Calendar.HOUR_OF_DAY to 1
    Resolution.DAY -> Calendar.DAY_OF_MONTH to 1
    Resolution.WEEK -> Calendar.WEEK_OF_YEAR to 1
    Resolution.MONTH, Resolution.MONTH_PLUS -> Calendar.MONTH to 1
    Resolution.YEAR -> Calendar.YEAR to 1
}

/** The insights tab whose chart steps by this resolution: DAY steps the month tab, MONTH the year tab. */
fun tabPeriodOf(resolution: Resolution): InsightsPeriod? = when (resolution) {
    Resolution.DAY -> InsightsPeriod.MONTH
    Resolution.MONTH -> InsightsPeriod.YEAR
    Resolution.YEAR -> null
    else -> InsightsPeriod.DAY
}

/** The step of the market prices of a period: DAY has hourly prices, MONTH daily, YEAR monthly. */
fun priceStepOf(period: Resolution): Resolution = when (period) {
    Resolution.DAY -> Resolution.HOUR
    Resolution.MONTH -> Resolution.DAY
    else -> Resolution.MONTH
}
