/*
 * Validates a username typed for email or account-number login and either signs in a hard-coded
 * user or requests a magic link ticket. Validation results go out on one shared flow and the
 * progress spinner on another. The ticket outcome is posted to a SingleLiveEvent.
 * getCredentialVerifier hands that event and the loading flow to a MagicLinkCredentialVerifier, so
 * results requested through loginUser reach the verifier built here. A top-level mapper converts
 * the repository's ticket result into its domain form.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.model.toAnalyticsEvent
import io.jalvolia.core.login.domain.model.UserResult
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getHardCodedUserUseCase: GetHardCodedUserUseCase,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Both flows use the default MutableSharedFlow with no replay, so only collectors already
     * subscribed receive a form state or loading value, and nothing is redelivered later.
     */
    private val _loginFormState = MutableSharedFlow<InputFormState>()
    val inputFormState: Flow<InputFormState> = _loginFormState
    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    /**
     * The mutable flow itself is exposed, and the same instance is passed to the verifier in
     * getCredentialVerifier.
     */
    val loadingVisibility = _loadingVisibility

    /**
     * Written only by login through postValue and read only by the verifier, which receives it in
     * getCredentialVerifier.
     */
    private val ticketResult: SingleLiveEvent<MagicLinkTicketResultDomain> = SingleLiveEvent()

    /**
     * Each call builds a new verifier that shares this ViewModel's ticketResult and loading flow,
     * and it runs its work in the scope the caller supplies.
     */
    fun getCredentialVerifier(
        type: LoginType,
        magicLinkListener: MagicLinkListener,
        scope: LifecycleCoroutineScope
    ): CredentialVerifier =
        MagicLinkCredentialVerifier(
            ticketResult,
            _loadingVisibility,
            loginRepository,
            homeProfileRepository,
            translationRepository,
            type,
            fetchUserConsentsUseCase,
            getConsentsUseCase,
            updateConsentUseCase,
            logoutUseCase,
            magicLinkListener,
            scope
        )

    /**
     * The hard-coded path needs both the repository flag and an empty username. With the flag off,
     * "" goes to loginRealUser, fails validation and produces an Error form state.
     */
    fun loginUser(username: String, type: LoginType) {
        if (loginRepository.isHardCodedUserEnabled() && username.isEmpty()) {
            loginHardCodedUser()
        } else {
            loginRealUser(username, type)
        }
    }

    private fun loginRealUser(username: String, type: LoginType) {
        // EMAIL_ACCOUNT_NUMBER throws here before anything is emitted, so callers may pass only
        // EMAIL or ACCOUNT_NUMBER.
        val isInputValid: Boolean = when (type) {
            LoginType.EMAIL -> isEmailValid(username)
            LoginType.ACCOUNT_NUMBER -> isAccountValid(username)
            LoginType.EMAIL_ACCOUNT_NUMBER -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
        }

        // A form state is emitted for valid and invalid input alike. Invalid input stops after
        // this, with no loading indicator and no request.
        onIO {
            _loginFormState.emit(buildLoginFormState(isInputValid, type))
        }
        if (isInputValid) {
            onIO {
                _loadingVisibility.emit(true)
            }
            val emailToLogin: String
            val accountNumberToLogin: String

            // Exactly one identifier carries the username and the other is empty. For example,
            // ACCOUNT_NUMBER with "1234567" gives email "" and account number "1234567".
            when (type) {
                LoginType.EMAIL -> {
                    emailToLogin = username
                    accountNumberToLogin = ""
                }
                LoginType.ACCOUNT_NUMBER -> {
                    emailToLogin = ""
                    accountNumberToLogin = username
                }
                LoginType.EMAIL_ACCOUNT_NUMBER -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
            }
            login(emailToLogin, accountNumberToLogin, type)
        }
    }


    private fun loginHardCodedUser() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Tokens are
        // stored before the repository login is attempted.
        viewModelScope.launch {
            tokenRepository.storeTokens(
                getHardCodedUserUseCase.invoke().accessToken,
                getHardCodedUserUseCase.invoke().accessToken,
                7948800
            )

            val userResult = loginRepository.loginHardCodedUser()

            // Only Success records the analytics user id and language, using "" when language_code
            // is null, and registers the push token. Other results end silently, with no form
            // state or loading value emitted.
            when (userResult) {
                is UserResult.Success -> {
                    analyticsRepository.setUserValues(
                        userResult.userModel.id.toString(),
                        userResult.userModel.language_code ?: ""
                    )
                    registerPushToken()
                }
                else -> Unit
            }
        }
    }

    /**
     * On invalid input, the error text comes from the current translation, picked by login type.
     * Other types throw, as in loginRealUser.
     */
    private fun buildLoginFormState(
        isUsernameValid: Boolean,
        type: LoginType
    ) =
        if (isUsernameValid) {
            InputFormState.Success
        } else {
            val errorText: String = when (type) {
                LoginType.EMAIL -> {
                    getTranslations().sign_in_start.provide_correct_email
                }
                LoginType.ACCOUNT_NUMBER -> {
                    getTranslations().sign_in_start.provide_correct_account_number
                }
                else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
            }
            InputFormState.Error(
                errorText
            )
        }


    /**
     * Loading is switched off only after the ticket request returns and its analytics event is
     * tracked, and the mapped result is posted last.
     */
    private fun login(loginEmail: String, loginAccountNumber: String, type: LoginType) {
        onIO {
            val magicLinkTicketResult =
                loginRepository.getMagicLinkTicket(loginEmail, loginAccountNumber, type)

            analyticsRepository.track(magicLinkTicketResult.toAnalyticsEvent())
            _loadingVisibility.emit(false)
            ticketResult.postValue(
                magicLinkTicketResult.toDomain(loginEmail, loginAccountNumber, type)
            )
        }
    }


    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }

    /**
     * Only the length is checked, so any characters are accepted. "123456" (6 characters) fails
     * and "1234567" passes.
     */
    private fun isAccountValid(username: String) = username.length >= 7
    private fun isEmailValid(username: String) = Utilities.isEmailValid(username)

    /**
     * Returns whatever translation the repository holds at call time. buildLoginFormState reads
     * its error messages from here.
     */
    fun getTranslations(): Translation {
        return translationRepository.translation
    }

    suspend fun fetchTranslations() {
        fetchTranslationsUseCase.invoke()
    }
}

/**
 * Both error cases map to data-less objects. Success combines the email from the ticket response
 * with the email, account number and type used for the request, so the consumer knows which
 * identifier produced the ticket.
 */
fun MagicLinkTicketResult.toDomain(
    loginEmail: String,
    loginAccountNumber: String,
    type: LoginType
): MagicLinkTicketResultDomain {
    return when (this) {
        is MagicLinkTicketResult.ErrorApi -> MagicLinkTicketResultDomain.ErrorApi
        is MagicLinkTicketResult.ErrorGeneral -> MagicLinkTicketResultDomain.ErrorGeneral
        is MagicLinkTicketResult.Success -> MagicLinkTicketResultDomain.Success(
            email = email,
            loginEmail = loginEmail,
            loginAccountNumber = loginAccountNumber,
            loginType = type
        )
    }
}
