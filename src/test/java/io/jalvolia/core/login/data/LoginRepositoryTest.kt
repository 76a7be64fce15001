/*
 * Checks magic-link sign-in through the backend's login repository, with the logged-in status read
 * from UserLoggedInStatusUseCaseImpl built on the same login repository and token store that
 * sign-in writes to. One test signs in and checks the reported status, the user, the database row,
 * the tokens and the open_ticket preference. The other asks for a ticket for an address the
 * backend does not know.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCaseImpl
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in by magic-link ticket through LoginRepositoryImpl, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    private val backend = StandInBackend()
    private val status = UserLoggedInStatusUseCaseImpl(backend.login, backend.tokens)

    @After
    fun close() = backend.close()

    @Test
    fun ticketSignInStoresTokensAndUserAndReportsLoggedIn() = runBlocking {
        assertEquals(UserLoggedInStatus.LoggedOut, status.current())
        // Started UNDISPATCHED so the collector is subscribed before signIn emits; a later start
        // could miss the update.
        val update = async(start = CoroutineStart.UNDISPATCHED) { status().first() }
        val user = backend.signIn("alva@example.com")
        assertEquals(UserLoggedInStatus.LoggedIn(user), update.await())
        // Id and name come from the backend's account for that address.
        assertEquals(101 to "Alva Berg", user.id to user.name)
        assertEquals(user, backend.db.userDao().getUser())
        assertTrue(backend.tokens.hasValidLoginToken())
        assertEquals(UserLoggedInStatus.LoggedIn(user), status.current())
        // Once sign-in completes, the open_ticket set is empty.
        assertEquals(emptySet<String>(), backend.prefs.getValueStringSet("open_ticket"))
    }

    @Test
    fun unknownAddressGetsNoTicket() = runBlocking {
        val result = backend.login.getMagicLinkTicket("nobody@example.com", "", LoginType.EMAIL)
        // The cast fails the test on any result other than ErrorApi, whose error carries the API's
        // category.
        assertEquals("entity_not_found", (result as MagicLinkTicketResult.ErrorApi).error.category)
        // A refused request leaves no open ticket behind.
        assertEquals(emptySet<String>(), backend.prefs.getValueStringSet("open_ticket"))
    }
}
