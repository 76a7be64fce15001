package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.CostOrEnergy
import java.util.Date

/**
 * The PV card: the latest day's and its month's use and production (or import and export), and
 * how the month so far compares with the same days of the month before, in percent.
 */
data class HomePVCardData(
    val loading: Boolean,
    val isDayVisible: Boolean = false,
    val dayTitle: String = "",
    val currentDayConsumption: CostOrEnergy? = null,
    val currentDayProduction: CostOrEnergy? = null,
    val isMonthVisible: Boolean = false,
    val monthTitle: String = "",
    val currentMonthConsumption: CostOrEnergy? = null,
    val currentMonthProduction: CostOrEnergy? = null,
    val consumptionPercentChange: Long? = null,
    val productionPercentChange: Long? = null,
    val onShowInsightsClickRedirectTo: Date? = null,
)
