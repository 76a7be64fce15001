/*
 * Holds one period's production, consumption and grid totals and derives net production and the
 * solar share from them, with hasValidData defaulting to isValid.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlin.math.min

data class GridDataWrapper(
    val production: Double,
    val consumption: Double,
    val toGrid: Double,
    val fromGrid: Double,
    val unit: ConsumptionUnit,
    val hasValidData: Boolean = production.isValid(consumption, toGrid, fromGrid),
) {
    val netProduction = production - consumption
    private val netProductionChange: Double = netProduction / consumption * 100
    /**
     * A change of 50 (production 6, consumption 4) gives 150, and a change of -25 (production 3,
     * consumption 4) gives 75. An infinite change from zero consumption counts as 0, giving 100.
     */
    val netProductionPercent = netProductionChange.let { if (it.isInfinite()) 0.0 else it } + 100

    /**
     * Capped at 100: production 3 over consumption 4 gives 75, and production 6 over 4 gives 100.
     */
    val poweredBySolar: Double = min(production / consumption, 1.0) * 100

    companion object {
        fun invalid(unit: ConsumptionUnit) = GridDataWrapper(
            production = 0.0, consumption = 0.0, toGrid = 0.0, fromGrid = 0.0, unit = unit, hasValidData = false
        )
    }
}

/**
 * True when both totals are finite and above zero, or when either grid flow is above zero.
 */
private fun Double.isValid(consumption: Double, toGrid: Double, fromGrid: Double): Boolean {
    val all = listOf(this, consumption)
    val allValid = all.none { it.isNaN() || it.isInfinite() }
    val allValidValue = allValid && all.all { it > 0.0 }
    val atLeastOneValid = listOf(fromGrid, toGrid).any { it > 0.0 }
    return allValidValue || atLeastOneValid
}
