/*
 * Entry point for step one: it passes the consumption maps, unit and fuel type unchanged to
 * updateDataStep1CollectInner and runs that call inside onMain.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

suspend fun UsageViewModel.updateDataStep1Collect(
    it: List<ConsumptionDateMap>,
    consumptionUnit: ConsumptionUnit,
    fuelType: FuelType
) {
    onMain {
        updateDataStep1CollectInner(it, consumptionUnit, fuelType)
    }
}
