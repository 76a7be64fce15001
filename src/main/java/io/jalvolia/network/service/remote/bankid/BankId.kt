package io.jalvolia.network.service.remote.bankid

import com.google.gson.annotations.SerializedName

/** sameDevice: the BankID app is opened on this device (autostart token). */
data class BankIdAuthRequest(
    @SerializedName("same_device") val sameDevice: Boolean,
)

data class BankIdAuthResponse(
    @SerializedName("order_ref") val orderRef: String,
    @SerializedName("auto_start_token") val autoStartToken: String,
)

/** status: "complete", "failed", "aborted", "error", anything else is pending; ticketId once complete. */
data class BankIdTicketResponse(
    @SerializedName("status") val status: String,
    @SerializedName("ticket_id") val ticketId: String?,
)
