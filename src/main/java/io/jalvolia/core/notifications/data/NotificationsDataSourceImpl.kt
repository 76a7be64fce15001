/*
 * Implements NotificationsDataSource by forwarding each call to the EliqApi service inside
 * BaseDataSource.getResult, which turns the service response into the ApiResult the interface
 * declares. The class keeps no state beyond the injected service, so each call stands alone, and
 * each return type is inferred from getResult.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import javax.inject.Inject

class NotificationsDataSourceImpl @Inject constructor(private val service: EliqApi) :
    BaseDataSource(), NotificationsDataSource {

    override suspend fun fetchNotificationSettings(locationId: Int) =
        getResult { service.getNotificationSettings(locationId) }

    /**
     * A setting change goes through the service's put call for the given location and type id.
     */
    override suspend fun postUserNotificationSettings(locationId: Int, typeId: Int, setting: NotificationSetting) =
        getResult { service.putNotificationSetting(locationId, typeId, setting) }

    override suspend fun registerPushToken(userId: Int, data: PushTokenData) =
        getResult { service.registerPushToken(userId, data) }

    override suspend fun registerLogOutPushToken(userId: Int, data: LogoutData) =
        getResult { service.logoutPushToken(userId, data) }

    override suspend fun fetchNotifications(userId: Int, limit: Int) =
        getResult { service.getNotifications(userId, limit) }

    /**
     * The service takes userId first, so the arguments are reordered here.
     */
    override suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification, userId: Int) =
        getResult { service.patchNotifications(userId, ids, replaceModel) }
}
