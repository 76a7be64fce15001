package io.jalvolia.core.login.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Follows a magic-link request: a sent link takes the listener to the e-mail verification, an
 * unknown user or a failed call gets a dialog. Once a user is stored its consents are fetched
 * (LoggedInStatusVerifier); the main screen asks for changed ones, so the loading flow, the profile
 * and the consent-update and logout use cases the callers hand over are not needed here.
 */
class MagicLinkCredentialVerifier(
    private val ticketResult: SingleLiveEvent<MagicLinkTicketResultDomain>,
    loadingVisibility: MutableSharedFlow<Boolean>,
    loginRepository: LoginRepository,
    homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    loginType: LoginType,
    fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    getConsentsUseCase: GetConsentsUseCase,
    updateConsentUseCase: UpdateConsentUseCase,
    logoutUseCase: LogoutUseCase,
    private val magicLinkListener: MagicLinkListener,
    scope: LifecycleCoroutineScope,
) : LoggedInStatusVerifier(loginRepository, fetchUserConsentsUseCase, magicLinkListener, scope) {

    override fun observeVerification(activity: FragmentActivity) {
        // A user stored without a link (the demo user) signs in from the requesting screen.
        observeUserLoggedInStatus(activity)
        ticketResult.observe(activity) { result ->
            result?.showIn(activity, translationRepository.translation) {
                magicLinkListener.navigateToEmailVerification(it.loginType, it.email, it.loginEmail, it.loginAccountNumber)
            }
        }
        // The event is observed by the activity, the screen's view goes sooner: its observers go
        // with the scope, so a later result reaches the screen that is showing.
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                ticketResult.removeObservers(activity)
            }
        }
    }
}

/** A sent link goes on to onSent; an unknown user or a failed call gets a dialog. */
internal fun MagicLinkTicketResultDomain.showIn(
    activity: FragmentActivity,
    translation: Translation,
    onSent: (MagicLinkTicketResultDomain.Success) -> Unit,
) {
    when (this) {
        is MagicLinkTicketResultDomain.Success -> onSent(this)
        MagicLinkTicketResultDomain.ErrorApi -> with(translation.error) {
            DialogFactory.buildInfoDialog(activity, DialogFactory.Type.INFO, user_not_found_title, user_not_found).show()
        }
        MagicLinkTicketResultDomain.ErrorGeneral -> DialogFactory.buildGeneralErrorDialog(activity).show()
    }
}
