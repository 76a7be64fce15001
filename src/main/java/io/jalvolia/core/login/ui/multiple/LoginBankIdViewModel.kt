/*
 * authenticateBankId runs one repository call and sends its result into one of two no-replay
 * flows: the order, which the screen opens in the BankID app and polls, or the error for its
 * listener. With no collector, an emission is dropped, so the screen has to collect both flows
 * before it triggers the call. getCredentialVerifier and fetchTranslations are separate steps the
 * screen calls itself.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.LoggedInStatusVerifier
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Starts a BankID order; the screen opens the BankID app with it and polls it (BankIdTicketObserver). */
@HiltViewModel
class LoginBankIdViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
) : ViewModel() {

    /** No replay: the screen collects while its view exists (collectBankIdTicket). */
    private val _bankIdOrder = MutableSharedFlow<BankIdAuthResponse>()
    val bankIdOrder: SharedFlow<BankIdAuthResponse> = _bankIdOrder
    /**
     * Errors carry the backend's message. collectBankIdLoginStatus tells "no_internet_connection"
     * apart from all the others.
     */
    private val _bankIdError = MutableSharedFlow<ApiError>()
    val bankIdError: SharedFlow<ApiError> = _bankIdError

    /**
     * Each call starts a new order and nothing dedupes them, so two taps launch two repository
     * calls.
     */
    fun authenticateBankId() {
        viewModelScope.launch {
            when (val result = loginRepository.authenticateBankId()) {
                is AuthenticateBankIdResult.Success -> _bankIdOrder.emit(result.data)
                is AuthenticateBankIdResult.Error -> _bankIdError.emit(result.error)
            }
        }
    }

    /**
     * Builds a new verifier on each call, bound to viewModelScope rather than to the screen's
     * scope.
     */
    fun getCredentialVerifier(magicLinkListener: MagicLinkListener): CredentialVerifier =
        LoggedInStatusVerifier(loginRepository, fetchUserConsentsUseCase, magicLinkListener, viewModelScope)

    /** The signed-in user's texts, in the user's language. */
    suspend fun fetchTranslations() = fetchTranslationsUseCase()
}
