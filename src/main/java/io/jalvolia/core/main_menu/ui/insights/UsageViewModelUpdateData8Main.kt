/*
 * Mirrors the exported-data path, but writes the toLocationDataWrapper result to _importedData,
 * overwriting its previous value.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class UsageViewModelUpdateData8Main(private val viewModel: UsageViewModel, private val list: List<ConsumptionDateMap>, private val unit: ConsumptionUnit, private val fuelType: FuelType) {

    operator fun invoke() {
        viewModel._importedData.value = viewModel.toLocationDataWrapper(list, unit, fuelType)
    }

}
