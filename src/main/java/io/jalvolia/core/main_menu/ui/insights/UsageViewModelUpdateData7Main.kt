/*
 * Converts a consumption list with the given unit and fuel type via toLocationDataWrapper. It
 * stores the result in the view model's _exportedData, replacing any previous value.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class UsageViewModelUpdateData7Main(
    private val viewModel: UsageViewModel,
    private val list: List<ConsumptionDateMap>,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType) {
    operator fun invoke() {
        viewModel._exportedData.value = viewModel.toLocationDataWrapper(list, unit, fuelType)
    }

}
