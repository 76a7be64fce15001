package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData

/**
 * Wraps addMeterReadData on the given HomeCardsViewModel as a suspend function that takes non-null
 * MeterReadCardData.
 */
internal class HomeFragmentObserveMeterReadCard(
    private val receiver: HomeCardsViewModel
) : suspend (MeterReadCardData) -> Unit {
    override suspend fun invoke(data: MeterReadCardData) = receiver.addMeterReadData(data)
}
