/*
 * One consumption amount in a unit over a date range, plus a period string that is appended to
 * comparison captions.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date

data class ConsumptionData(
    val unit: ConsumptionUnit,
    val consumption: Double,
    val startDate: Date,
    val endDate: Date,
    val period: String
)
