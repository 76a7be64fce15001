/*
 * Builds production data with the same toLocationDataWrapper conversion that step five uses.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal suspend fun UsageViewModel.updateDataStep6Inner(
    it: List<ConsumptionDateMap>,
    consumptionUnit: ConsumptionUnit,
    fuelType: FuelType
) {
    // The only difference from step five is the target field: the result goes to _productionData
    // and replaces the old value.
    _productionData.value =
        it.toLocationDataWrapper(consumptionUnit, fuelType)
}
