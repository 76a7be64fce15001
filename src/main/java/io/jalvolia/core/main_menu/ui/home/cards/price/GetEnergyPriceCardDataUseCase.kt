package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.core.Loadable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

interface GetEnergyPriceCardDataUseCase {
    /** Today's prices of the current location; the work runs in context. */
    operator fun invoke(context: CoroutineContext = Dispatchers.IO): Flow<Loadable<DailyEnergyPrice>>
}
