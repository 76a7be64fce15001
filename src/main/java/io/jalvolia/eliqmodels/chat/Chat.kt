package io.jalvolia.eliqmodels.chat

import com.google.gson.annotations.SerializedName

/** Asks for a chat token for this app installation. */
data class RingCentralChatRequest(
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("install_id") val installId: String?,
)

data class ChatToken(
    @SerializedName("token") val token: String,
)

data class ChatWebUrl(
    @SerializedName("url") val url: String,
)
