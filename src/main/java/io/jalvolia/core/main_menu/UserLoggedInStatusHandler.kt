/*
 * Sends the user to login only on a LoggedOut status; other statuses and null do nothing.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.login.domain.model.UserLoggedInStatus

internal class UserLoggedInStatusHandler(private val activity: TabBarActivity) {
    fun handle(status: UserLoggedInStatus?) {
        if (status is UserLoggedInStatus.LoggedOut) activity.finishAndNavigateToLogin()
    }
}
