/*
 * Persists sign-in tokens as strings under four preference keys. The expiry is stored once as an
 * absolute time in epoch milliseconds, so checking validity later is a plain comparison with the
 * clock.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject

/**
 * Keeps the tokens in the app's preferences. A login counts as valid while an access token is
 * stored and its refresh token has not expired.
 */
class TokenRepositoryImpl @Inject constructor(
    private val preferenceManager: PreferenceManager,
) : TokenRepository {

    override fun storeTokens(accessToken: String, refreshToken: String, expiresInSeconds: Long) {
        preferenceManager.save(KEY_ACCESS_TOKEN, accessToken)
        preferenceManager.save(KEY_REFRESH_TOKEN, refreshToken)
        // An expiresInSeconds of 3600 stored at clock time T gives T + 3,600,000; because
        // expiresInSeconds is a Long, the product is computed as a Long.
        preferenceManager.save(KEY_EXPIRES_AT, (System.currentTimeMillis() + expiresInSeconds * 1000).toString())
    }

    override fun clearTokens() {
        // Only the three token keys are removed; the stored user id stays.
        listOf(KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_EXPIRES_AT).forEach(preferenceManager::removeValue)
    }

    override fun storeUserId(userId: Int) {
        preferenceManager.save(KEY_USER_ID, userId.toString())
    }

    override fun hasValidLoginToken(): Boolean {
        // A missing or non-numeric expiry counts as no valid login, and this is checked before the
        // access token is read.
        val expiresAt = preferenceManager.getValueString(KEY_EXPIRES_AT).toLongOrNull() ?: return false
        return getAccessToken() != null && expiresAt > System.currentTimeMillis()
    }

    /**
     * An empty stored value is reported as null, meaning no token.
     */
    override fun getAccessToken(): String? = preferenceManager.getValueString(KEY_ACCESS_TOKEN).ifEmpty { null }

    override fun getRefreshToken(): String? = preferenceManager.getValueString(KEY_REFRESH_TOKEN).ifEmpty { null }

    private companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_EXPIRES_AT = "refresh_token_expires_at"
        const val KEY_USER_ID = "user_id"
    }
}
