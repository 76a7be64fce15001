package io.jalvolia.eliqmodels.common

import com.google.gson.annotations.SerializedName

/** A sign-in ticket; status "completed" or "error" ends it, payload.error_code says why. */
data class Ticket(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String?,
    @SerializedName("payload") val payload: TicketPayload?,
)

data class TicketPayload(
    @SerializedName("error_code") val error_code: String?,
)
