package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.consumption.model.PvMode
import kotlinx.coroutines.flow.Flow

interface GetHomePVCardDataUseCase {
    /** Null when the current location has nothing for the card. */
    operator fun invoke(mode: PvMode): Flow<HomePVCardData?>
}
