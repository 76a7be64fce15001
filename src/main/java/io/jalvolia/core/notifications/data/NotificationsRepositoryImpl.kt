package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.di.IoDispatcher
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class NotificationsRepositoryImpl @Inject constructor(
    private val notificationsDataSource: NotificationsDataSource,
    private val userDAO: UserDAO,
    private val locationDAO: LocationDAO,
    private val tokenRepo: TokenRepository,
    private val packageName: String,
    @IoDispatcher private val externalScope: CoroutineScope
) : NotificationsRepository {

    private val _notificationCount = MutableLiveData<Int>()
    private val notificationSettingResult = MutableLiveData<List<NotificationSetting>>()
    private var notificationSettings: List<NotificationSetting> = listOf()
    private val defaultNotificationsLimit = 20

    /**
     * The field changes at once, so getNotificationSettings sees the new list right away; LiveData
     * observers get it later on the main thread through postValue.
     */
    private fun setNotificationSettings(value: List<NotificationSetting>) {
        notificationSettings = value
        notificationSettingResult.postValue(value)
    }

    override fun getUnreadNotificationCount(): LiveData<Int> {
        return _notificationCount
    }

    override fun increaseUnreadNotificationCount(inc: Int) {
        _notificationCount.postValue((_notificationCount.value ?: 0) + inc)
    }

    override fun clearData() {
        // Clears only the settings; the unread count keeps its value.
        setNotificationSettings(listOf())
    }

    override suspend fun fetchNotificationSettings(locationId: Int) {
        when (val res = notificationsDataSource.fetchNotificationSettings(locationId)) {
            is ApiResult.Success -> {
                val t = res.data.toMutableList()
                // Sorting by type keeps the list in a stable order for observers, no matter what
                // order the server returns.
                if (t.size > 1) t.sortBy { it.type }
                setNotificationSettings(t)
            }
            is ApiResult.Error -> Timber.d(res.error.toString())
            ApiResult.SuccessEmpty -> {}
        }
    }

    override suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>) {
        // With no current location, nothing is sent.
        val locationId = getLocationId() ?: return

        // Posts one type at a time, in order. A failed post is only logged and the remaining types
        // are still sent; each success publishes a new list.
        newNotificationSettings.forEach { notificationSetting ->
            val res = notificationsDataSource.postUserNotificationSettings(
                locationId,
                notificationSetting.type_id,
                notificationSetting
            )

            when (res) {
                is ApiResult.Success -> {
                    // res.data must be an UpdatedNotificationSetting; any other type throws
                    // ClassCastException.
                    val updated = toNotificationSetting(res.data as UpdatedNotificationSetting)
                    val t = notificationSettings.toMutableList()
                    // Swaps out the entry with the same type so each type appears once, then
                    // re-sorts to keep the order from fetchNotificationSettings.
                    t.removeIf { it.type == updated.type }
                    t.add(updated)
                    if (t.size > 1) t.sortBy { it.type }
                    setNotificationSettings(t)
                }
                is ApiResult.Error -> Timber.d(res.error.toString())
                ApiResult.SuccessEmpty -> {}
            }
        }
    }

    override fun registerPushToken() {
        val userId = getUserId()
        val data = PushTokenData(
            deviceToken = AppData.fcmToken ?: "",
            deviceOs = "fcm",
            deviceUUID = AppData.instanceId ?: "",
            deviceBundle = packageName
        )

        // Missing values default to "", so an empty check catches both a null and a blank token or
        // UUID.
        if (userId == null || data.deviceToken.isEmpty() || data.deviceUUID.isEmpty()) {
            Timber.tag("FCM").d("Could not register push token for userId = $userId with data = $data ")
            return
        }

        // Runs in externalScope, so the request can outlive the caller; this method returns before
        // it completes.
        externalScope.launch {
            when (val res = notificationsDataSource.registerPushToken(userId, data)) {
                is ApiResult.Success -> Timber.tag("FCM").d("login success")
                is ApiResult.Error -> Timber.tag("FCM").d("login error = ${res.error}")
                ApiResult.SuccessEmpty -> {}
            }
        }
    }

    override fun logOutPushToken() {
        val userId = getUserId()
        val data = LogoutData(
            deviceUUID = AppData.instanceId ?: "",
            time = 10619469657,
            token = tokenRepo.getRefreshToken()
        )

        // A missing instanceId is still sent as an empty deviceUUID; only a missing user stops the
        // call.
        if (userId == null) return

        externalScope.launch {
            when (val res = notificationsDataSource.registerLogOutPushToken(userId, data)) {
                is ApiResult.Success -> Timber.tag("FCM").d("logout success")
                is ApiResult.Error -> Timber.tag("FCM").d("logout error = ${res.error}")
                ApiResult.SuccessEmpty -> {}
            }
        }

    }

    override fun getNotificationSettings(): List<NotificationSetting> {
        return notificationSettings
    }

    override fun getNotificationSettingsLiveData(): LiveData<List<NotificationSetting>> {
        return notificationSettingResult
    }

    override fun getNotificationTypes(): List<String> {
        return notificationSettings.map { it.type }
    }

    override suspend fun fetchNotifications(): List<Notification> {
        val userId = getUserId()
        // Stays empty when there is no user, on error, or on an empty success.
        var notifications = listOf<Notification>()
        if (userId != null) {
            when (val result = notificationsDataSource.fetchNotifications(userId, defaultNotificationsLimit)) {
                is ApiResult.Success -> {
                    // The count covers only the fetched page, so it never exceeds
                    // defaultNotificationsLimit. For example, 20 fetched with 3 unread posts 3.
                    _notificationCount.postValue(getNotificationsReadCount(result.data))
                    notifications = result.data
                }
                is ApiResult.Error -> {}
                ApiResult.SuccessEmpty -> {}
            }
        }
        return notifications
    }

    override suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification) {
        val userId = getUserId() ?: return
        notificationsDataSource.patchUserNotifications(ids, replaceModel, userId)
        // Resets to 0 even when the patch fails, because the result is not checked.
        _notificationCount.postValue(0)
    }

    // Counts the notifications that have not been read yet.
    private fun getNotificationsReadCount(list: List<Notification>): Int {
        var unreadNotifications = 0
        list.forEach {
            if (!it.read) unreadNotifications += 1
        }

        return unreadNotifications
    }

    private fun getUserId(): Int? {
        return userDAO.getUser()?.id
    }

    private fun getLocationId(): Int? {
        return locationDAO.getCurrentLocationId()
    }
}
