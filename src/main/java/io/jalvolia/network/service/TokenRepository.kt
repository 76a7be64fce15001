package io.jalvolia.network.service

/** The signed-in user's tokens and id, as kept between app starts. */
interface TokenRepository {
    /** expiresInSeconds: how long the refresh token stays valid from now. */
    fun storeTokens(accessToken: String, refreshToken: String, expiresInSeconds: Long)
    fun clearTokens()
    fun storeUserId(userId: Int)
    fun hasValidLoginToken(): Boolean
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
}
