/*
 * Declares the backend calls for notification settings, push-token registration and the
 * notification list. Each call suspends and returns an ApiResult, which callers branch on.
 * NotificationsDataSourceImpl implements it by forwarding each call to EliqApi.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

interface NotificationsDataSource {
    suspend fun fetchNotificationSettings(locationId: Int): ApiResult<List<NotificationSetting>>
    suspend fun postUserNotificationSettings(locationId: Int, typeId: Int, setting: NotificationSetting): ApiResult<UpdatedNotificationSetting>
    suspend fun registerPushToken(userId: Int, data: PushTokenData): ApiResult<Void>
    suspend fun registerLogOutPushToken(userId: Int, data: LogoutData): ApiResult<Void>
    suspend fun fetchNotifications(userId: Int, limit: Int): ApiResult<List<Notification>>
    /**
     * ids is passed as one string. NotificationsViewModel passes a comma-joined list such as "4,7"
     * to the repository method of the same name.
     */
    suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification, userId: Int): ApiResult<Void>
}
