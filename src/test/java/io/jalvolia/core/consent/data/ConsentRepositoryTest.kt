/*
 * Signs a user in, fetches the login consents and accepts the changed ones, then checks that none
 * stay changed, both in memory and after a refetch.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in consents a user must accept again after they changed, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConsentRepositoryTest {
    private val backend = StandInBackend()
    private val repository = ConsentRepositoryImpl(ConsentDataSourceImpl(backend.api))
    private val loginConsents = GetConsentsUseCaseImpl(repository)

    @After
    fun close() = backend.close()

    /**
     * Takes the first state and casts it to Success, so a Loading or failed state throws here;
     * only the consents marked updated are kept.
     */
    private fun updated() = runBlocking {
        (loginConsents(ConsentType.LOGIN_CONSENT).first() as ConsentState.Success).data.filter { it.isUpdated }
    }

    @Test
    fun changedConsentIsAskedForUntilAccepted() = runBlocking {
        backend.signIn("alva@example.com")
        // Before fetchConsents the flow starts with Loading.
        assertEquals(ConsentState.Loading, loginConsents(ConsentType.LOGIN_CONSENT).first())
        repository.fetchConsents()
        val changed = updated()
        assertEquals(listOf(ConsentName.TERMS_OF_SERVICE, ConsentName.PRIVACY_AND_POLICY), changed.map { it.name })
        assertEquals("http://127.0.0.1/privacy", GetConsentLinksUseCaseImpl(repository)(ConsentName.PRIVACY_AND_POLICY))

        // Accepting returns true, and the change shows at once without a refetch.
        assertTrue(UpdateConsentUseCaseImpl(repository)(changed))
        assertEquals(emptyList<Any>(), updated())
        repository.fetchConsents()
        assertEquals(emptyList<Any>(), updated())
    }
}
