package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.error.ApiError

/** A started BankID sign-in: the order to poll and the app's start token. */
sealed class AuthenticateBankIdResult {
    data class Success(val data: BankIdAuthResponse) : AuthenticateBankIdResult()
    data class Error(val error: ApiError) : AuthenticateBankIdResult()
}

/** One poll of a BankID order; ErrorGeneral is a call that never reached the backend. */
sealed class BankIdTicketResult {
    data class Success(val data: BankIdTicketResponse) : BankIdTicketResult()
    data class ErrorApi(val error: ApiError) : BankIdTicketResult()
    data class ErrorGeneral(val exception: Throwable) : BankIdTicketResult()
}
