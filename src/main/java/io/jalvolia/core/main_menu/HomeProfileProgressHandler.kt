/*
 * Acts only on a completed progress report. A finished profile opens HomeProfileDialogActivity
 * when annual consumption is still needed, or else shows the completed dialog. An unfinished one
 * shows the progress dialog.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class HomeProfileProgressHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope,
) {

    fun handle(result: HomeProfileResult?) {
        if (result is HomeProfileResult.ProgressCompleted) {
            if (result.isCompleted) {
                if (result.needsAnnualConsumption) HomeProfileDialogActivity.start(activity)
                else activity.showCompletedDialog()
            } else activity.showProgressedDialog()

            // Similar-homes data is fetched on every completed report before the scope is
            // cancelled.
            activity.mainViewModel.fetchSimilarHomesData(activity)
            scope.cancel()
        }
    }
}
