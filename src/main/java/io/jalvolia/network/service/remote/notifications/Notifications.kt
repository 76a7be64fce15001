package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

/** One kind of notification a location can get, switched on or off. */
data class NotificationSetting(
    @SerializedName("type") val type: String,
    @SerializedName("type_id") val type_id: Int,
    @SerializedName("enabled") val enabled: Boolean,
)

/** The backend's answer to a changed setting. */
data class UpdatedNotificationSetting(
    @SerializedName("type") val type: String,
    @SerializedName("type_id") val type_id: Int,
    @SerializedName("enabled") val enabled: Boolean,
)

data class PushTokenData(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("device_os") val deviceOs: String,
    @SerializedName("device_uuid") val deviceUUID: String,
    @SerializedName("device_bundle") val deviceBundle: String,
)

data class LogoutData(
    @SerializedName("device_uuid") val deviceUUID: String,
    @SerializedName("time") val time: Long,
    @SerializedName("token") val token: String?,
)
