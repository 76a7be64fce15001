package io.jalvolia.network.service.remote.web

import com.google.gson.annotations.SerializedName

/** A one-time ticket that signs the user in on the web pages the app opens. */
data class SsoTicket(
    @SerializedName("ticket") val ticket: String,
)
