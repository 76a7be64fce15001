/*
 * Runs the login flow against the remote data source: the sign-up, OAuth, magic-link and BankID
 * requests each yield a ticket whose id is kept in the "open_ticket" preference set.
 * isTicketCompleted polls that set until a ticket reaches a final state, and getTokenWithTicket
 * then trades the ticket for a token. A fetched or patched user goes through storeUser, which
 * saves it and announces the login status on a shared flow. State shared across calls lives in
 * preferences (open tickets, pending deep-link target, instance id) and in AppData (instance id
 * and FCM token), so storeFcmId must run before getTokenWithTicket for the instance id to be sent.
 */
package io.jalvolia.core.login.data

import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.di.DefaultDispatcher
import io.jalvolia.core.login.domain.LoginDataSource
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchPath
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.login.UserPatchType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.error.ApiError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource,
    private val sharedPreferences: PreferenceManager,
    private val userDAO: UserDAO,
    private val tokenRepository: TokenRepository,
    private val getHardCodedUserUseCase: GetHardCodedUserUseCase,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
    @DefaultDispatcher private val externalScope: CoroutineScope
) :
    LoginRepository {

    /**
     * Preference keys: open_ticket holds a string set of ticket ids, while the other two hold
     * single strings.
     */
    private val spInstanceId = "instance_id"
    private val spOpenTicketKey = "open_ticket"
    private val spDeepLinkNavigateTo = "deep_link_navigate_to"

    /**
     * Created with no replay and no extra buffer, so emit waits until every current collector
     * takes the value, and a status emitted while nobody collects is lost.
     */
    private val _userUpdated = MutableSharedFlow<UserLoggedInStatus>()
    override val userUpdate = _userUpdated

    override suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse> {
        // The same numeric argument is also sent by getTokenWithTicket, getOAuthTicket and
        // getMagicLinkTicket.
        val response = loginDataSource.getSignUpUrl(10619469657L)

        // The set is cleared only on success and then refilled, leaving only this ticket to poll;
        // a failed request leaves earlier tickets in place.
        if(response is ApiResult.Success){
            sharedPreferences.removeValue(spOpenTicketKey)
            sharedPreferences.putToStringSet(spOpenTicketKey, response.data.ticket.id)
        }

        return response
    }

    /**
     * The return inside forEach leaves the whole function, because forEach is inline. If the set
     * is empty, each pass only sleeps, so the call ends only when a ticket reaches a final state
     * or the coroutine is cancelled. A status other than "completed" or "error" counts as still
     * pending.
     */
    override suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult {
        //repeat until we get a final result for any open ticket
        while (true) {
            //check all open tickets
            sharedPreferences.getValueStringSet(spOpenTicketKey).forEach { ticket ->
                val ticketResult = loginDataSource.getTicket(ticket)

                //if we have an response
                if (ticketResult is ApiResult.Success) {
                    //we have a completed ticket
                    if (ticketResult.data.status == "completed") {
                        // The whole set is cleared, not just this ticket, so other open tickets
                        // are dropped too.
                        sharedPreferences.removeValue(spOpenTicketKey)
                        return TicketResult.Success(ticket)
                    } else if (ticketResult.data.status == "error") {
                        //the ticket failed
                        sharedPreferences.removeValue(spOpenTicketKey)
                        // When the payload has no error_code, the status text itself ("error")
                        // becomes the message.
                        var responseMessage = ticketResult.data.payload?.error_code

                        if (responseMessage == null) {
                            responseMessage = ticketResult.data.status
                        }
                        return TicketResult.Error(responseMessage)
                    }
                    //without internet connection we keep polling, other errors end it
                } else if (ticketResult is ApiResult.Error) {
                    // Only this exact message keeps the ticket open for another pass; any other
                    // error ends polling.
                    if (ticketResult.message != "no_internet_connection") {
                        sharedPreferences.removeValue(spOpenTicketKey)
                        // A missing ticket is reported separately if either the category or the
                        // code says so.
                        if (ticketResult.error.category == "entity_not_found" || ticketResult.error.code == "404") {
                            return TicketResult.ErrorTicketNotFound(ticketResult.message)
                        } else {
                            return TicketResult.Error(ticketResult.message)
                        }
                    }
                } else if (ticketResult is ApiResult.SuccessEmpty) {
                    sharedPreferences.removeValue(spOpenTicketKey)
                    return TicketResult.Error("empty result")
                }
            }
            // The wait comes after a full pass over all tickets; with 2000 ms, each ticket is
            // checked at most once per 2 s plus request time.
            delay(requestAgainAfterMs)
        }
    }

    /**
     * A null ticket id or an unset AppData.instanceId is sent as an empty string rather than
     * stopping the request.
     */
    override suspend fun getTokenWithTicket(ticketId: String?): TokenResult {
        val response = loginDataSource.getToken(
            GrantType.TICKET,
            ticketId.orEmpty(),
            AppData.instanceId ?: "",
            10619469657L
        )

        return when (response) {
            is ApiResult.Success -> response.data.toDomain()
            is ApiResult.SuccessEmpty -> TokenResult.Error("empty")
            is ApiResult.Error -> TokenResult.Error(response.message)
        }
    }

    override suspend fun getOAuthTicket(): OAuthResult {
        // Unlike the other ticket requests, the set is cleared before the call, so a failed OAuth
        // request leaves no ticket open.
        sharedPreferences.removeValue(spOpenTicketKey)
        return when (val response =
            loginDataSource.getOAuthTicket(
                OAuthRequest(
                    10619469657L
                )
            )) {
            is ApiResult.Success -> {
                // Storing the id is what lets isTicketCompleted poll this OAuth ticket.
                sharedPreferences.putToStringSet(spOpenTicketKey, response.data.ticket.id)
                response.data.toDomain()
            }
            is ApiResult.SuccessEmpty -> OAuthResult.ErrorApi(ApiError(message = "empty response"))
            is ApiResult.Error -> response.error.toDomainError()
        }
    }

    override suspend fun getMagicLinkTicket(
        loginEmail: String?,
        loginAccountNumber: String?,
        type: LoginType?
    ): MagicLinkTicketResult {
        // Null email or account number becomes an empty string, and a null type falls back to
        // EMAIL.
        val ticketResponse =
            loginDataSource.getMagicLink(loginEmail.orEmpty(), loginAccountNumber.orEmpty(), type ?: LoginType.EMAIL, 10619469657L)

        return when (ticketResponse) {
            is ApiResult.Success -> {
                // Old tickets are replaced only when a new one was issued.
                sharedPreferences.removeValue(spOpenTicketKey)
                sharedPreferences.putToStringSet(spOpenTicketKey, ticketResponse.data.ticket.id)
                MagicLinkTicketResult.Success(ticketResponse.data.email, ticketResponse.data.ticket.toDomain())
            }
            is ApiResult.Error -> ticketResponse.error.toDomain()
            is ApiResult.SuccessEmpty -> MagicLinkTicketResult.ErrorApi(ApiError(message = "empty body"))
        }
    }

    /**
     * No ticket id is stored here; a BankID ticket only becomes pollable through getBankIdTicket.
     */
    override suspend fun authenticateBankId(): AuthenticateBankIdResult {
        return when (val response = loginDataSource.loginBankId(BankIdAuthRequest(true))) {
            is ApiResult.Success -> AuthenticateBankIdResult.Success(response.data)
            is ApiResult.SuccessEmpty -> AuthenticateBankIdResult.Error(ApiError(message = "empty response"))
            is ApiResult.Error -> AuthenticateBankIdResult.Error(response.error)
        }
    }

    override suspend fun getBankIdTicket(orderRef: String?): BankIdTicketResult {
        return when (val response = loginDataSource.getBankIdTicket(orderRef.orEmpty())) {
            is ApiResult.Success -> {
                // The set is cleared even when the response carries no ticketId, which leaves
                // nothing to poll.
                sharedPreferences.removeValue(spOpenTicketKey)
                response.data.ticketId?.let {
                    sharedPreferences.putToStringSet(spOpenTicketKey, it)
                }
                BankIdTicketResult.Success(response.data)
            }
            is ApiResult.SuccessEmpty -> BankIdTicketResult.ErrorApi(ApiError(message = "empty response"))
            is ApiResult.Error -> response.error.toDomainBankIdError()
        }
    }

    override fun storeFcmId(instanceId: String) {
        // The in-memory copy is what getTokenWithTicket reads; the preference copy survives a
        // restart.
        AppData.instanceId = instanceId
        sharedPreferences.save(spInstanceId, instanceId)
    }

    override fun storeFcmToken(token: String) {
        // The token is kept only in memory and is not written to preferences.
        AppData.fcmToken = token
    }

    override suspend fun fetchUser(userId: Int): UserResult {
        val userResponse = loginDataSource.getUser(
            userId = userId
        )

        // The else branch covers SuccessEmpty.
        return when (userResponse) {
            is ApiResult.Success -> UserResult.Success(userResponse.data)
            is ApiResult.Error -> UserResult.Error(userResponse.message)
            else -> UserResult.Error("unknown Error")
        }
    }

    override suspend fun loginHardCodedUser(): UserResult {
        // The use case is run again here, so the id reflects its current result.
        val userId = getHardCodedUserUseCase.invoke().userID
        val response = fetchUser(userId)
        // Only a fetched user is stored, so a failed fetch emits no login status.
        if (response is UserResult.Success) {
            storeUser(response.userModel)
        }
        return response
    }


    /**
     * The user and its id are stored before emitting, so a collector reacting to the status finds
     * them. A stored user is still reported as logged out when there is no valid login token.
     * Every way in passes here: the signed-in user's texts are fetched before the status goes out.
     */
    override suspend fun storeUser(user: UserModel) {
        userDAO.insertUser(user)
        tokenRepository.storeUserId(user.id)
        val hasValidToken = tokenRepository.hasValidLoginToken()
        if (hasValidToken) {
            // The translation fetch is awaited, so the LoggedIn emission waits for it to finish.
            fetchTranslationsUseCase()
            _userUpdated.emit(UserLoggedInStatus.LoggedIn(user))
        } else {
            _userUpdated.emit(UserLoggedInStatus.LoggedOut)
        }
    }

    /**
     * Returns at once; the outcome reaches callers only through userUpdate, since storeUser emits
     * after the patch. A null terms_accepted is sent as an empty string.
     */
    override fun patchUserTermsToUser(user: UserModel) {
        val userPatchRequest = UserPatchRequest(
            op = UserPatchType.REPLACE.type,
            path = UserPatchPath.TERMS_ACCEPTED.path,
            value = user.terms_accepted ?: ""
        )

        externalScope.launch {
            // Success stores the server's version of the user, SuccessEmpty stores the local one,
            // and an error stores nothing and emits no status.
            when (val response = loginDataSource.patchUser(user.id, userPatchRequest)) {
                is ApiResult.Success -> {
                    //Save the user with updated terms_accepted
                    storeUser(response.data)
                }
                is ApiResult.SuccessEmpty -> {
                    //Store the local user as it is
                    storeUser(user)
                }
                else -> {
                    //Something went wrong but we let the user in anyways!
                    Timber.d("Error response and we let user log in")
                }
            }
        }
    }

    override fun storeDeepLinkNavigation(activityName: String) {
        // Only one target is kept; a later call overwrites an unconsumed one.
        sharedPreferences.save(spDeepLinkNavigateTo, activityName)
    }

    /**
     * Read-once: the stored value is removed after reading, so a second call no longer sees the
     * same name.
     */
    override fun consumeDeepLinkNavigation(): String {
        val navigateTo = sharedPreferences.getValueString(spDeepLinkNavigateTo)
        sharedPreferences.removeValue(spDeepLinkNavigateTo)
        return navigateTo
    }

    override fun getUser() = userDAO.getUser()

    /**
     * The use case is invoked on each call rather than cached.
     */
    override fun isHardCodedUserEnabled() = getHardCodedUserUseCase.invoke().enabled

    override suspend fun logoutUser() {
        // Only the status is emitted; the stored user, user id and token are left as they are.
        _userUpdated.emit(UserLoggedInStatus.LoggedOut)
    }
}
