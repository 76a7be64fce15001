/*
 * Converts consumption maps into a location wrapper using the given unit and fuel type.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal suspend fun UsageViewModel.updateDataStep5CollectInner(
    it: List<ConsumptionDateMap>,
    consumptionUnit: ConsumptionUnit,
    fuelType: FuelType
) {
    // The conversion is rebuilt on every call, and its result replaces any earlier value in
    // _consumptionDynamicData.
    _consumptionDynamicData.value =
        it.toLocationDataWrapper(consumptionUnit, fuelType)
}
