package io.jalvolia.core.login.ui.email_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.ui.toDomain
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Sign-in with e-mail and account number together: one magic link for both (LoginType.EMAIL_ACCOUNT_NUMBER). */
@HiltViewModel
class LoginEmailAccountViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val translationRepository: TranslationRepository,
) : ViewModel() {

    val translation: Translation get() = translationRepository.translation

    /** No replay: the screen collects while its view exists. */
    private val _inputError = MutableSharedFlow<String>()
    val inputError: SharedFlow<String> = _inputError
    private val _ticketResult = MutableSharedFlow<MagicLinkTicketResultDomain>()
    val ticketResult: SharedFlow<MagicLinkTicketResultDomain> = _ticketResult

    /** A valid e-mail and an account number ask for the link; else the first missing one's error text. */
    fun loginUser(email: String, accountNumber: String) {
        val error = when {
            !Utilities.isEmailValid(email) -> translation.sign_in_start.provide_correct_email
            accountNumber.isBlank() -> translation.sign_in_start.provide_correct_account_number
            else -> null
        }
        viewModelScope.launch {
            if (error != null) return@launch _inputError.emit(error)
            val type = LoginType.EMAIL_ACCOUNT_NUMBER
            _ticketResult.emit(loginRepository.getMagicLinkTicket(email, accountNumber, type).toDomain(email, accountNumber, type))
        }
    }
}
