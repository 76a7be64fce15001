package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.Flow

interface GetConsumptionCardDataUseCase {
    /** The home consumption card: this month against the last, with forecast and similar homes. */
    operator fun invoke(): Flow<ConsumptionCardData>
}
