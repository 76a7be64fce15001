/*
 * Chooses the home profile path by location count: more than one opens location selection, and
 * exactly one starts the wizard. An empty array leaves the scope running for a later emission.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class HomeProfileSetupHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope,
) {
    fun handle(locations: Array<Location>) {
        if (locations.isNotEmpty()) {
            if (locations.size > 1) activity.navigateToHomeProfileLocation()
            else activity.observeHomeProfileWizard()
            scope.cancel()
        }
    }
}
