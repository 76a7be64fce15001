package io.jalvolia.core.main_menu.ui.home.cards.consumption

/** The current month's use so far and the same part of the month before; null where missing. */
data class HomeConsumptionData(
    val current: ConsumptionData?,
    val previous: ConsumptionData?,
)
