/*
 * Wires LoggedInStatusVerifier to the backend's login repository, a consent-fetching use case and
 * a MagicLinkListener whose callbacks complete deferreds, then signs in and out. onLoginSuccess
 * reads the login consents at the moment it is called, so the assertion shows they were already
 * fetched when sign-in was reported. Sign-out only has to reach onLogout. Both waits are bounded
 * by withTimeout, so a callback that never comes fails the test instead of hanging it.
 */
package io.jalvolia.core.login.ui

import androidx.fragment.app.FragmentActivity
import io.jalvolia.core.consent.data.ConsentDataSourceImpl
import io.jalvolia.core.consent.data.ConsentRepositoryImpl
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A sign-in reaches the screen once the user's consents are in, so the main screen can ask for changed ones. */
@RunWith(RobolectricTestRunner::class)
class LoggedInStatusVerifierTest {
    private val backend = StandInBackend()
    private val consents = ConsentRepositoryImpl(ConsentDataSourceImpl(backend.api))
    /**
     * Unconfined, so the verifier's collection starts in the calling thread; close() cancels it
     * before the backend is closed.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        backend.close()
    }

    @Test
    fun signInIsReportedWithConsentsFetchedAndSignOutAsLogout() = runBlocking {
        val loginConsents = CompletableDeferred<ConsentState>()
        val loggedOut = CompletableDeferred<Unit>()
        val listener = object : MagicLinkListener {
            override fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String) = Unit
            override fun onLoginSuccess() {
                // Blocks inside the callback to take the first consent emission as it stands when
                // sign-in is reported.
                loginConsents.complete(runBlocking { GetConsentsUseCaseImpl(consents)(ConsentType.LOGIN_CONSENT).first() })
            }
            override fun onLogout() {
                loggedOut.complete(Unit)
            }
        }
        LoggedInStatusVerifier(backend.login, FetchUserConsentsUseCaseUseCaseImpl(consents), listener, scope)
            .observeUserLoggedInStatus(Robolectric.buildActivity(FragmentActivity::class.java).get())

        backend.signIn("alva@example.com")
        // The cast fails the test if the consents arrive in any state other than Success.
        val state = withTimeout(10_000) { loginConsents.await() } as ConsentState.Success
        // Of the login consents, only terms of service and privacy policy are marked updated, in
        // that order.
        assertEquals(listOf(ConsentName.TERMS_OF_SERVICE, ConsentName.PRIVACY_AND_POLICY), state.data.filter { it.isUpdated }.map { it.name })

        backend.login.logoutUser()
        withTimeout(10_000) { loggedOut.await() }
    }
}
