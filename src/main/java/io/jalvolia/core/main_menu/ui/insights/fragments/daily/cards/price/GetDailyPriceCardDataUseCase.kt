package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface GetDailyPriceCardDataUseCase {
    /** The price card of the location's day that contains date. */
    operator fun invoke(locationId: Int, date: Date): Flow<DailyPriceDataWrapper>
}
