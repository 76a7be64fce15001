/*
 * Robolectric tests of where SplashActivity sends the app: with nobody signed in it starts
 * LoginActivity, and after a sign-in it starts TabBarActivity.
 */
package io.jalvolia.core.splash

import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start through the real EliqApplication and its DI component, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    /**
     * Builds the splash through resume and returns the class of the first activity it started; the
     * !! fails the test if it started none.
     */
    private fun nextScreen(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutStartReachesTheLoginScreen() {
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun signedInStartReachesTheTabBar() {
        runBlocking { backend.signIn("Alva@example.com") }
        assertEquals(TabBarActivity::class.java.name, nextScreen())
    }
}
