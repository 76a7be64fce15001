package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.common.Ticket

/** The body asking for a magic-link e-mail: one identifier, or e-mail and account together. */
sealed class MagicLinkRequestBody {
    data class Email(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String,
    ) : MagicLinkRequestBody()

    data class CustomLogin(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("type") val type: String,
        @SerializedName("custom") val custom: Custom,
    ) : MagicLinkRequestBody()
}

data class Custom(
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("email") val email: String,
)

data class MagicLinkResponse(
    @SerializedName("email") val email: String,
    @SerializedName("ticket") val ticket: Ticket,
)

enum class GrantType(val remoteName: String) {
    TICKET("ticket"),
}

data class OAuthRequest(
    @SerializedName("client_id") val clientId: Long,
)

data class OAuthResponse(
    @SerializedName("ticket") val ticket: Ticket,
    /** The identity server's sign-in page for the ticket. */
    @SerializedName("redirect_url") val redirectUrl: String,
)

/** refreshTokenExpireInSeconds: how long the refresh token is valid from now. */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpireInSeconds: Long?,
    @SerializedName("user_id") val userId: Int,
)
