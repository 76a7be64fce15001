package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.ev.domain.model.EvCardData

/**
 * Wraps addEvData as a suspend function. A null EvCardData is passed through to it unchanged.
 */
internal class HomeFragmentObserveEvCard(
    private val receiver: HomeCardsViewModel
) : suspend (EvCardData?) -> Unit {
    override suspend fun invoke(data: EvCardData?) = receiver.addEvData(data)
}
