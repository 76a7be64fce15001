/*
 * Logs an unrecoverable error, then shows a general error dialog with a logout button label and a
 * logout action.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.utilities.dialog.DialogFactory
import timber.log.Timber

internal class UnRecoverableErrorHandler(private val activity: TabBarActivity) {
    fun handle(e: UnRecoverableError) {
        Timber.e(e.toString())
        // Title and message are picked from the activity's translations by error kind. Neither
        // when has an else, so a new subtype needs a branch in each.
        val title = when (e) {
            is UnRecoverableError.NoLocation -> activity.translation.error.no_location_error_title
            is UnRecoverableError.NoUser -> activity.translation.error.user_not_found_title
        }
        val message = when (e) {
            is UnRecoverableError.NoLocation -> activity.translation.error.no_location_error_description
            is UnRecoverableError.NoUser -> activity.translation.error.user_not_found
        }
        DialogFactory.buildGeneralErrorDialog(
            context = activity,
            title = title,
            message = message,
            extButtonText = activity.translation.common.button_logout,
        ) { activity.logOut() }.show()
    }
}
