/*
 * Pairs a consumption unit with a fuel type, giving the pair shape that GridCardFlatMapLatest
 * takes.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class GridCardDataPairCoroutine {
    suspend operator fun invoke(
        unit: ConsumptionUnit,
        type: FuelType
    ): Pair<ConsumptionUnit, FuelType> = Pair(unit, type)
}
