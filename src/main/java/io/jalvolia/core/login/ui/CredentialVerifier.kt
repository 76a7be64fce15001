package io.jalvolia.core.login.ui

import androidx.fragment.app.FragmentActivity
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.listener.MagicLinkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Follows a sign-in for a screen: the requested link (observeVerification) and the signed-in user. */
interface CredentialVerifier {
    fun observeVerification(activity: FragmentActivity)
    fun observeUserLoggedInStatus(activity: FragmentActivity)
}

/**
 * Tells the listener when a user is stored after a completed ticket, or logged out. The user's
 * consents are fetched first, so the main screen can ask for changed ones. Both end with scope.
 */
open class LoggedInStatusVerifier(
    private val loginRepository: LoginRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val magicLinkListener: MagicLinkListener,
    protected val scope: CoroutineScope,
) : CredentialVerifier {

    /** Nothing is requested through this verifier; the ticket is followed elsewhere. */
    override fun observeVerification(activity: FragmentActivity) = Unit

    override fun observeUserLoggedInStatus(activity: FragmentActivity) {
        // userUpdate has no replay: collecting starts at once, before a ticket observer that is
        // already running can store the user.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            loginRepository.userUpdate.collect { status ->
                when (status) {
                    is UserLoggedInStatus.LoggedIn -> {
                        fetchUserConsentsUseCase()
                        magicLinkListener.onLoginSuccess()
                    }
                    UserLoggedInStatus.LoggedOut -> magicLinkListener.onLogout()
                }
            }
        }
    }
}
