package io.jalvolia.core.login.data

import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.error.ApiError
import java.io.IOException

// Backend answers of the sign-in calls turned into their domain results.

internal fun Ticket.toDomain(): String = id

internal fun TokenResponse.toDomain() = TokenResult.Success(accessToken, refreshToken, refreshTokenExpireInSeconds, userId)

internal fun OAuthResponse.toDomain() = OAuthResult.Success(ticket.id, redirectUrl)

/** An unreachable backend is a general error, any other an API error (no such user). */
internal fun ApiError.toDomain(): MagicLinkTicketResult =
    if (message == "no_internet_connection") MagicLinkTicketResult.ErrorGeneral else MagicLinkTicketResult.ErrorApi(this)

internal fun ApiError.toDomainError(): OAuthResult = OAuthResult.ErrorApi(this)

/** An unreachable backend is a general error (the caller waits for the network), any other an API error. */
internal fun ApiError.toDomainBankIdError(): BankIdTicketResult =
    if (message == "no_internet_connection") BankIdTicketResult.ErrorGeneral(IOException(message))
    else BankIdTicketResult.ErrorApi(this)
