/*
 * Routes by location count: several locations open location selection, and one registers
 * HomeProfileWizardObserver on the view model's home profile, with the activity as lifecycle
 * owner. Empty arrays are ignored and do not cancel the scope.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class HomeProfileWizardHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope,
) {

    fun handle(locations: Array<Location>) {
        if (locations.isNotEmpty()) {
            if (locations.size > 1) activity.navigateToHomeProfileLocation()
            else activity.mainViewModel.homeProfile.observe(
                activity,
                HomeProfileWizardObserver(activity)
            )
            scope.cancel()
        }
    }
}
