/*
 * Implements the login data source by forwarding each call to the injected EliqApi service and
 * returning the outcome as an ApiResult built by the inherited getResult helper. The class holds
 * no state besides the service, so calls can be made in any order and independently of one
 * another. The only real logic is picking the magic-link request body from the login type and
 * turning enum values into their remote names before they reach the API.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.login.domain.LoginDataSource
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.auth.Custom
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkRequestBody
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse

import javax.inject.Inject

/**
 * The service is the only dependency, supplied by constructor injection, while BaseDataSource
 * provides the getResult wrapper that every method here uses.
 */
class LoginDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(),
    LoginDataSource {
    /**
     * Both BankID calls pass the same fixed test value next to the caller's input.
     */
    override suspend fun loginBankId(request: BankIdAuthRequest): ApiResult<BankIdAuthResponse> {
        return getResult {
            service.loginBankId(
                request = request,
                test = 10619469657L
            )
        }
    }

    override suspend fun getBankIdTicket(orderRef: String): ApiResult<BankIdTicketResponse> {
        return getResult {
            service.getBankIdTicket(
                orderRef = orderRef,
                test = 10619469657L
            )
        }
    }

    override suspend fun getMagicLink(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType,
        clientId: Long,
    ): ApiResult<MagicLinkResponse> {
        return getResult {
            // The when is used as an expression, so it must cover every LoginType and a new
            // constant will not compile until it gets a branch here. EMAIL and ACCOUNT_NUMBER both
            // build the Email body and differ only in which argument fills the identifier slot:
            // for ACCOUNT_NUMBER, loginAccountNumber is sent and loginEmail is ignored.
            val body: MagicLinkRequestBody = when (type) {
                LoginType.EMAIL -> MagicLinkRequestBody.Email(
                    clientId,
                    type.remoteName,
                    loginEmail,
                )
                LoginType.ACCOUNT_NUMBER -> MagicLinkRequestBody.Email(
                    clientId,
                    type.remoteName,
                    loginAccountNumber,
                )
                // Only this case sends both identifiers, nested in Custom with the account number
                // first and the email second.
                LoginType.EMAIL_ACCOUNT_NUMBER -> MagicLinkRequestBody.CustomLogin(
                    clientId,
                    type.remoteName,
                    Custom(
                        loginAccountNumber,
                        loginEmail,
                    ),
                )
            }

            service.loginMagicLink(
                body = body,
            )
        }
    }

    override suspend fun getOAuthTicket(oAuthRequest: OAuthRequest): ApiResult<OAuthResponse> {
        return getResult {
            service.loginOAuth(oAuthRequest)
        }
    }

    override suspend fun getTicket(ticketId: String): ApiResult<Ticket> {
        return getResult {
            service.getTicket(ticketId = ticketId)
        }
    }

    override suspend fun getToken(
        grantType: GrantType,
        ticketId: String,
        deviceUUID: String,
        clientId: Long,
    ): ApiResult<TokenResponse> {
        return getResult {
            // The GrantType enum travels as its remoteName string, not as the enum itself.
            service.getTokenWithTicket(
                grantType = grantType.remoteName,
                ticketId = ticketId,
                deviceUUID = deviceUUID,
                clientId = clientId,
            )
        }
    }

    override suspend fun getUser(userId: Int): ApiResult<UserModel> {
        return getResult {
            service.getUser(userId = userId,)
        }
    }

    override suspend fun getTranslations(
        clientId: Long,
        languageCode: String
    ): ApiResult<Translation> {
        return getResult {
            service.getAllTranslations(
                clientId = clientId,
                languageCode = languageCode
            )
        }
    }

    override suspend fun patchUser(
        userId: Int,
        body: UserPatchRequest
    ): ApiResult<UserModel> {
        return getResult {
            // The endpoint takes a list of patch requests, so the single body is wrapped in a
            // one-element list.
            service.patchUser(
                userId = userId,
                body = listOf(body),
            )
        }
    }

    override suspend fun getSignUpUrl(clientId: Long): ApiResult<SignUpUrlResponse> {
        return getResult {
            service.getSignUpUrl(
                clientId = clientId
            )
        }
    }
}
