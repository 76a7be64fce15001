package io.jalvolia.eliqmodels.connections

import com.google.gson.annotations.SerializedName

/** How far a location's meter connection has come. */
data class ConnectionMetaData(
    @SerializedName("status") val status: Status,
) {
    enum class Status {
        @SerializedName("ok") OK,
        @SerializedName("not_connected") NOT_CONNECTED,
        @SerializedName("action_required") ACTION_REQUIRED,
        @SerializedName("awaiting_confirmation") AWAITING_CONFIRMATION,
        @SerializedName("awaiting_first_data_sync") AWAITING_FIRST_DATA_SYNC,
    }
}

/** One of the user's meter connections (one per location). */
data class UserConnection(
    @SerializedName("location_id") val locationId: Int,
    @SerializedName("status") val status: UserConnectionStatus,
)

enum class UserConnectionStatus {
    @SerializedName("connected") CONNECTED,
    @SerializedName("not_connected") NOT_CONNECTED,
}

/** Where the user goes to connect a meter; the backend returns to callbackUri afterwards. */
data class ConnectMeterUri(
    @SerializedName("uri") val uri: String,
)
