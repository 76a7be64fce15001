package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * The market prices of a location by period: DAY (hourly prices), MONTH (daily) or YEAR
 * (monthly), each the period that contains the given date. Only a day's prices are ranked
 * against the usual level; a longer period's level is NONE.
 */
interface MarketPriceRepository {
    suspend fun fetchMarketPrice(locationId: Int, period: Resolution, date: LocalDate)

    /** Null until the period is fetched; emits again after each fetch. */
    fun getMarketPrice(locationId: Int, period: Resolution, date: LocalDate): Flow<PriceSummaryValue?>
}
