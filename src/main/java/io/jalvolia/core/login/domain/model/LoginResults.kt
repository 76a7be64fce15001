package io.jalvolia.core.login.domain.model

import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.remote.error.ApiError

/** Whether a user is signed in; LoggedIn carries the stored user. */
sealed class UserLoggedInStatus {
    data class LoggedIn(val user: UserModel) : UserLoggedInStatus()
    object LoggedOut : UserLoggedInStatus()
}

/** The outcome of polling the open sign-in tickets. */
sealed class TicketResult {
    data class Success(val ticket: String) : TicketResult()
    data class Error(val message: String) : TicketResult()
    data class ErrorTicketNotFound(val message: String) : TicketResult()
}

/** Tokens for a completed ticket; refreshTokenExpireInSeconds counts from now. */
sealed class TokenResult {
    data class Success(
        val accessToken: String,
        val refreshToken: String?,
        val refreshTokenExpireInSeconds: Long?,
        val userId: Int,
    ) : TokenResult()

    data class Error(val errorMessage: String) : TokenResult()
}

sealed class UserResult {
    data class Success(val userModel: UserModel) : UserResult()
    data class Error(val errorMessage: String) : UserResult()
}

/** An OAuth sign-in: the ticket to poll and the identity server's page to sign in on, or the backend's error. */
sealed class OAuthResult {
    data class Success(val ticketId: String, val signInUrl: String) : OAuthResult()
    data class ErrorApi(val error: ApiError) : OAuthResult()
}

/** A requested magic link: the address it went to and the ticket to poll. */
sealed class MagicLinkTicketResult {
    data class Success(val email: String, val ticketId: String) : MagicLinkTicketResult()
    data class ErrorApi(val error: ApiError) : MagicLinkTicketResult()
    object ErrorGeneral : MagicLinkTicketResult()
}

fun MagicLinkTicketResult.toAnalyticsEvent(): EliqTicketResult = when (this) {
    is MagicLinkTicketResult.Success -> EliqTicketResult(isSuccess = true, ticket = ticketId)
    is MagicLinkTicketResult.ErrorApi -> EliqTicketResult(isSuccess = false, ticket = error.message)
    MagicLinkTicketResult.ErrorGeneral -> EliqTicketResult(isSuccess = false, ticket = "")
}

/** A magic-link result as the screens use it, with the user's input echoed back. */
sealed class MagicLinkTicketResultDomain {
    data class Success(
        val email: String,
        val loginEmail: String,
        val loginAccountNumber: String,
        val loginType: LoginType,
    ) : MagicLinkTicketResultDomain()

    object ErrorApi : MagicLinkTicketResultDomain()
    object ErrorGeneral : MagicLinkTicketResultDomain()
}

/** A checked sign-in field: valid, or the text to show under it. */
sealed class InputFormState {
    object Success : InputFormState()
    data class Error(val errorText: String) : InputFormState()

    val isDataValid: Boolean get() = this is Success
}

/** A message for the sign-in screen's link and the dialog it opens. */
sealed class CustomMessageUi {
    object NoMessage : CustomMessageUi()
    data class Message(
        val entryText: String,
        val title: String,
        val description: String,
        val url: String?,
        val ok: String,
    ) : CustomMessageUi()
}
