/*
 * Builds the day's price card by combining the selected fuel with the location's day-resolution
 * market prices, so a new card comes whenever either flow emits. Only hours that carry a price
 * count toward the cheapest and dearest hour. If the fuel is not electricity, or the summary or
 * its priced hours are missing, the result is a hidden card with a zero average.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDailyPriceCardDataUseCaseImpl @Inject constructor(
    private val marketPriceRepository: MarketPriceRepository,
    private val insightsFilterStates: InsightsFilterStates,
) : GetDailyPriceCardDataUseCase {

    /** The card shows while electricity is selected and the day has prices. */
    override fun invoke(locationId: Int, date: Date): Flow<DailyPriceDataWrapper> = combine(
        insightsFilterStates.fuelState(),
        marketPriceRepository.getMarketPrice(locationId, Resolution.DAY, date.toLocalDate()),
    ) { fuel, summary ->
        val prices = summary?.values.orEmpty().filter { it.priceKwh != null }
        // Hours without priceKwh are dropped first, so a summary whose hours all lack a price
        // hides the card just as a missing summary does.
        if (fuel != FuelType.ELECTRICITY || summary == null || prices.isEmpty()) {
            DailyPriceDataWrapper(0.0, null, null, DailyEnergyPriceDataLimit.NONE, false)
        } else {
            // The average is taken from the summary as sent, not recomputed from the filtered
            // hours. The !! cannot throw because prices holds only entries with a non-null
            // priceKwh, and on a tie minBy and maxBy keep the first such hour.
            DailyPriceDataWrapper(
                summary.avgPriceKwh,
                prices.minBy { it.priceKwh!! },
                prices.maxBy { it.priceKwh!! },
                summary.priceLevel,
                true,
            )
        }
    }
}
