/*
 * Decides whether the view model's current resolution is available for a fuel at a location, then
 * stores the answer through UsageViewModelSetResolutionSupport.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.onMain
import io.jalvolia.eliqmodels.location.Location

/**
 * Implemented as a suspending function type, so an instance can be passed wherever a suspend
 * (Location?) -> Unit is expected.
 */
internal class UsageViewModelCheckResolutionSupport(
    private val viewModel: UsageViewModel,
    private val fuelType: FuelType
) : suspend (Location?) -> Unit{

    override suspend fun invoke(location: Location?) {
        var supported = false

        val highestResolution = viewModel.highestResolution(
                fuelType,
                location
        )

        // A null highest resolution leaves supported false.
        if (highestResolution != null) {

            // Equal order counts as supported: order 2 against highest 2 gives true, 1 against 2
            // false.
            if (viewModel.resolution.order >= highestResolution.order) {
                supported = true
            }
        }
        // The resolution check above runs in the caller's context; only the write of the flag is
        // wrapped in onMain.
        viewModel.onMain {
            UsageViewModelSetResolutionSupport(
                    viewModel,
                    supported
            ).invoke()
        }
    }
}
