package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDateTime

/** The day header: the day, whether the arrows lead anywhere, and the day's totals if known. */
data class DailyUsageState(
    val date: LocalDateTime,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val totalConsumption: Double?,
    val totalProduction: Double?
)
