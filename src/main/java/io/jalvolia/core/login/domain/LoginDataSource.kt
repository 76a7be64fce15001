/*
 * Declares the backend calls behind signing in: BankID start and status, magic links, OAuth
 * tickets, ticket lookup, token exchange, the user record, translations and the sign-up URL. Every
 * call suspends and wraps its response in an ApiResult, so callers branch on success or error
 * rather than reading the raw response.
 */
package io.jalvolia.core.login.domain

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse

/** Sign-in and user calls to the backend. */
interface LoginDataSource {
    suspend fun loginBankId(request: BankIdAuthRequest): ApiResult<BankIdAuthResponse>
    suspend fun getBankIdTicket(orderRef: String): ApiResult<BankIdTicketResponse>
    suspend fun getMagicLink(
        loginEmail: String, loginAccountNumber: String, type: LoginType, clientId: Long,
    ): ApiResult<MagicLinkResponse>
    suspend fun getOAuthTicket(oAuthRequest: OAuthRequest): ApiResult<OAuthResponse>
    suspend fun getTicket(ticketId: String): ApiResult<Ticket>
    /**
     * Exchanges a ticket id for tokens, sending the grant type, device UUID and client id; once
     * mapped, the response carries the access and refresh tokens, the refresh expiry and the user
     * id.
     */
    suspend fun getToken(grantType: GrantType, ticketId: String, deviceUUID: String, clientId: Long): ApiResult<TokenResponse>
    suspend fun getUser(userId: Int): ApiResult<UserModel>
    suspend fun getTranslations(clientId: Long, languageCode: String): ApiResult<Translation>
    suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel>
    suspend fun getSignUpUrl(clientId: Long): ApiResult<SignUpUrlResponse>
}
