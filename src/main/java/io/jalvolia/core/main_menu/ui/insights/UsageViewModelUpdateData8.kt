/*
 * Suspend callback that turns each received ConsumptionDateMap list into an imported-data update
 * by running UsageViewModelUpdateData8Main inside viewModel.onMain.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class UsageViewModelUpdateData8(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : suspend (List<ConsumptionDateMap>) -> Unit {

    override suspend fun invoke(list: List<ConsumptionDateMap>) {
        // A new Main object is built per list, while the unit and fuel type stay the same for
        // every call on this instance.
        viewModel.onMain {
            UsageViewModelUpdateData8Main(
                    viewModel,
                    list,
                    unit,
                    fuelType
            ).invoke()
        }
    }
}
