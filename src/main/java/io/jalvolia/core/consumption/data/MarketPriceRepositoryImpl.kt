/*
 * Fetches a location's market prices for the period that contains a date and caches them through
 * MarketPriceDao, keyed by location, period and range. Readers get a flow that queries the cache
 * again whenever the stored counter changes, so a fetch that writes makes open getMarketPrice
 * flows emit the new summary. range is the single place that turns a period and date into from and
 * to, so a fetch and a later read of the same date address the same cache entry.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.domain.usecase.priceStepOf
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.core.database.marketprice.MarketPriceSummaryCache
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import io.jalvolia.utils.createGson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** Keeps each fetched period's prices in MarketPriceSummaryCache, the summary as JSON in values. */
class MarketPriceRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val marketPriceDao: MarketPriceDao,
) : MarketPriceRepository {

    private val gson = createGson()

    // Counts the stored fetches, so readers look again after each.
    private val stored = MutableStateFlow(0)

    override suspend fun fetchMarketPrice(locationId: Int, period: Resolution, date: LocalDate) {
        val (from, to) = range(period, date)
        // A day arrives already summarised by the backend, level included; months and years are
        // summarised here from the raw prices.
        val result = if (period == Resolution.DAY) {
            dataSource.getMarketPriceSummary(locationId, period, from, to).map { it.currency to it.today }
        } else {
            dataSource.getMarketPrice(locationId, priceStepOf(period), from, to).map { prices ->
                val average = prices.values.mapNotNull { it.priceKwh }.average().takeUnless { it.isNaN() } ?: 0.0
                prices.currency to PriceSummaryValue(prices.values, average, DailyEnergyPriceDataLimit.NONE)
            }
        }
        // Errors and empty answers store nothing and do not bump the counter, so readers keep
        // their last value.
        if (result is ApiResult.Success) {
            val (currency, summary) = result.data
            marketPriceDao.insert(
                MarketPriceSummaryCache(locationId, period, from.toLegacyDate(), to.toLegacyDate(), currency.orEmpty(), gson.toJson(summary))
            )
            stored.update { it + 1 }
        }
    }

    override fun getMarketPrice(locationId: Int, period: Resolution, date: LocalDate): Flow<PriceSummaryValue?> {
        val (from, to) = range(period, date)
        return stored.map {
            // The DAO is queried inside map on each counter change and yields null when nothing is
            // cached for this range.
            marketPriceDao.getSummary(locationId, period, from.toLegacyDate(), to.toLegacyDate())
                ?.let { gson.fromJson(it.values, PriceSummaryValue::class.java) }
        }.distinctUntilChanged()
    }

    /**
     * For a MONTH date on the 15th, the range runs from the 1st at midnight to the next month's
     * 1st at midnight; any resolution other than DAY, MONTH or YEAR throws.
     */
    private fun range(period: Resolution, date: LocalDate): Pair<LocalDateTime, LocalDateTime> = when (period) {
        Resolution.DAY -> date.atStartOfDay() to date.plusDays(1).atStartOfDay()
        Resolution.MONTH -> date.with(TemporalAdjusters.firstDayOfMonth()).let { it.atStartOfDay() to it.plusMonths(1).atStartOfDay() }
        Resolution.YEAR -> date.with(TemporalAdjusters.firstDayOfYear()).let { it.atStartOfDay() to it.plusYears(1).atStartOfDay() }
        else -> throw IllegalArgumentException("No price period $period")
    }
}
