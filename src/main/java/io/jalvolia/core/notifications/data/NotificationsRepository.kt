/*
 * Declares the notifications store that the screens and the messaging service share. It also turns
 * the backend's reply to a changed setting back into a NotificationSetting. The unread count and
 * the settings are exposed as LiveData, and the settings and types also through plain getters.
 */
package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

/** Push-token registration, the unread-notification badge, the notifications and their settings. */
interface NotificationsRepository {
    fun getUnreadNotificationCount(): LiveData<Int>
    /**
     * CustomFirebaseMessagingService calls this with 1 for each push message it receives.
     */
    fun increaseUnreadNotificationCount(inc: Int)
    fun clearData()
    suspend fun fetchNotificationSettings(locationId: Int)
    suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>)
    fun registerPushToken()
    fun logOutPushToken()
    fun getNotificationSettings(): List<NotificationSetting>
    fun getNotificationSettingsLiveData(): LiveData<List<NotificationSetting>>
    fun getNotificationTypes(): List<String>
    /**
     * NotificationsViewModel publishes the returned list, then marks its unread entries read
     * through patchUserNotifications.
     */
    suspend fun fetchNotifications(): List<Notification>
    suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification)
}

/** The backend's answer to a changed setting, as the setting it now is. */
internal fun toNotificationSetting(updated: UpdatedNotificationSetting) =
    NotificationSetting(updated.type, updated.type_id, updated.enabled)
