/*
 * A suspending action that converts the given consumption list, with its unit and fuel type,
 * through the view model. It stores the result in the view model's consumption data state,
 * replacing the previous value.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class UpdateConsumptionData constructor(
    private val viewModel: UsageViewModel,
    private val list: List<ConsumptionDateMap>,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel._consumptionData.value = viewModel.toLocationDataWrapper(
            locationData = list,
            unit = unit,
            fuel = fuelType
        )
    }
}
