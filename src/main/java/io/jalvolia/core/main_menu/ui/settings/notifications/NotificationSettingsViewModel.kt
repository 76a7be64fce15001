/*
 * Holds the notification settings for the settings screen. It reads them from the repository's
 * LiveData, asks the repository to fetch them for the current location, and posts single changes
 * back.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The current home's notification settings, each switched on or off. */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val getLocationUseCase: GetLocationUseCase,
) : ViewModel() {

    val notificationSettings: LiveData<List<NotificationSetting>> = notificationsRepository.getNotificationSettingsLiveData()

    fun fetchNotificationSettings() {
        // Without a current location nothing is fetched, and the list stays as the repository
        // holds it.
        val location = getLocationUseCase.getCurrentLocation() ?: return
        viewModelScope.launch { notificationsRepository.fetchNotificationSettings(location.id) }
    }

    fun setEnabled(setting: NotificationSetting, enabled: Boolean) {
        // Only the flipped setting is sent, as a one-element list whose copy has enabled replaced.
        viewModelScope.launch { notificationsRepository.postNotificationSettings(listOf(setting.copy(enabled = enabled))) }
    }
}
