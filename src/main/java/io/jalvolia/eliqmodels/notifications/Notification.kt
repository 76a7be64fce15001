/*
 * A notification as the backend lists it, and the read flag sent to change the listed ones; only
 * id and read are non-nullable.
 */
package io.jalvolia.eliqmodels.notifications

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id") val id: String,
    @SerializedName("header") val header: String?,
    @SerializedName("event_type") val eventType: String?,
    @SerializedName("created_date") val createdDate: String?,
    @SerializedName("read") val read: Boolean,
)

/** The change made to the listed notifications. */
data class ReplaceNotification(
    @SerializedName("read") val read: Boolean,
)
