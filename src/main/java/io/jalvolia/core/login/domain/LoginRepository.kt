/*
 * Declares the repository the sign-in screens work with. Most calls return sealed results from
 * LoginResults, so a screen branches on Success or an error case, while getSignUpUrl passes the
 * raw ApiResult through. userUpdate pushes sign-ins and sign-outs, while getUser and
 * isHardCodedUserEnabled are plain synchronous calls.
 */
package io.jalvolia.core.login.domain

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.SharedFlow

/** Signing in (magic link, sign-up link, BankID, OAuth, demo user), the stored user and signing out. */
interface LoginRepository {
    /** Each sign-in or sign-out as it happens; no replay. */
    val userUpdate: SharedFlow<UserLoggedInStatus>
    suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse>
    suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult
    /**
     * ticketId may be null, yet the result is always a TokenResult, either Success or Error.
     */
    suspend fun getTokenWithTicket(ticketId: String?): TokenResult
    suspend fun getOAuthTicket(): OAuthResult
    suspend fun getMagicLinkTicket(loginEmail: String?, loginAccountNumber: String?, type: LoginType?): MagicLinkTicketResult
    suspend fun authenticateBankId(): AuthenticateBankIdResult
    suspend fun getBankIdTicket(orderRef: String?): BankIdTicketResult
    fun storeFcmId(instanceId: String)
    fun storeFcmToken(token: String)
    suspend fun fetchUser(userId: Int): UserResult
    suspend fun loginHardCodedUser(): UserResult
    suspend fun storeUser(user: UserModel)
    fun patchUserTermsToUser(user: UserModel)
    /**
     * storeDeepLinkNavigation keeps an activity name for later; consumeDeepLinkNavigation returns
     * a non-null String.
     */
    fun storeDeepLinkNavigation(activityName: String)
    fun consumeDeepLinkNavigation(): String
    fun getUser(): UserModel?
    fun isHardCodedUserEnabled(): Boolean
    suspend fun logoutUser()
}
