/*
 * Loads the user's notifications on request and publishes them through a StateFlow. It then marks
 * the unread ones read on the backend in a single patch call.
 */
package io.jalvolia.core.notifications.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The user's latest notifications; opening the list reads the unread ones. */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) : ViewModel() {

    private val _notifications = MutableStateFlow<List<Notification>?>(null)

    /** Null until the first fetch ends. */
    val notifications: StateFlow<List<Notification>?> = _notifications

    fun fetchNotifications() {
        // Runs on the IO dispatcher and is cancelled together with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            val list = notificationsRepository.fetchNotifications()
            _notifications.value = list
            // The list is published before the patch, so it still shows which entries were unread
            // when fetched.
            val unread = list.filterNot { it.read }
            if (unread.isNotEmpty()) {
                // Example: unread ids "4" and "7" are sent as "4,7" with
                // ReplaceNotification(true). Nothing is sent when every entry is already read.
                notificationsRepository.patchUserNotifications(unread.joinToString(",") { it.id }, ReplaceNotification(true))
            }
        }
    }
}
