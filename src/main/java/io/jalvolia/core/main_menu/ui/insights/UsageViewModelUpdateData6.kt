/*
 * Suspend callback over lists of ConsumptionDateMap. Each call builds a
 * UsageViewModelUpdateData6Main from the captured view model, unit and fuel type plus the received
 * list, and runs it inside viewModel.onMain.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class UsageViewModelUpdateData6(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : suspend (List<ConsumptionDateMap>) -> Unit {

    override suspend fun invoke(list: List<ConsumptionDateMap>) {
        viewModel.onMain {
            UsageViewModelUpdateData6Main(
                    viewModel,
                    list, unit, fuelType
            ).invoke()
        }
    }
}
