/*
 * Signs a user in, stores locations, a main location and the AppData ids, then runs
 * LogoutUseCaseImpl and checks that tokens, preferences, database rows, the ids and every feature
 * cache are cleared. Feature repositories come from noted() as JDK dynamic proxies, and the
 * analytics tracker is an inline object; both append to cleared, so the final list shows which
 * clear calls ran and in which order. Real repositories backed by the backend's API, database and
 * preferences are used for notifications, locations and login.
 */
package io.jalvolia.core.login.domain.usecase

import android.app.Activity
import android.os.Bundle
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.trackers.AnalyticsTracker
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.network.service.ApiSettings
import io.jalvolia.testing.StandInBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out after signing in against the backend stand-in leaves nothing of the user behind. */
@RunWith(RobolectricTestRunner::class)
class LogoutUseCaseTest {
    private val backend = StandInBackend()
    /**
     * Unconfined runs coroutines launched on this scope at once in the calling thread, up to their
     * first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val cleared = mutableListOf<String>()

    /** A repository whose every call is only noted down (the feature caches only need clearing). */
    private inline fun <reified T> noted(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        cleared += "${T::class.simpleName}.${method.name}"
        null
    } as T

    /**
     * Only clearUserValues is recorded; the tracker's other calls do nothing.
     */
    private val tracker = object : AnalyticsTracker {
        override fun setUserValues(userId: String, languageCode: String) = Unit
        override fun clearUserValues() { cleared += "analytics" }
        override fun trackEvent(eventName: String, bundle: Bundle) = Unit
        override fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String) = Unit
    }

    @After
    fun close() = backend.close()

    @Test
    fun logoutClearsTokensPreferencesDatabaseAndCaches() = runBlocking {
        val user = backend.signIn("gustav@example.com")
        val db = backend.db
        val locations = LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), db.locationDAO(), db.locationDeviceDAO(), db.forecastDAO(), db.similarHomesDAO(), backend.prefs)
        // Fetched and then made main so that logout has stored locations and a current_location_id
        // to clear.
        locations.fetchLocations(user.id)
        locations.setMainLocation(1)
        // Both global ids are set here so the test can see logout reset them.
        AppData.instanceId = "device-1"
        AppData.fcmToken = "push-1"
        val notifications = NotificationsRepositoryImpl(NotificationsDataSourceImpl(backend.api), db.userDao(), db.locationDAO(), backend.tokens, "io.jalvolia.core", scope)
        // The five noted() arguments get their types inferred from the constructor's parameters;
        // those types are the five repository names expected in cleared.
        val logout = LogoutUseCaseImpl(
            notifications, noted(), backend.login, backend.tokens, AnalyticsRepository(listOf(tracker)), locations,
            noted(), noted(), noted(), noted(), db, backend.prefs, scope,
        )

        // Subscribed before logout() runs, so the LoggedOut emission is caught.
        val status = async(start = CoroutineStart.UNDISPATCHED) { backend.login.userUpdate.first() }
        logout()
        assertEquals(UserLoggedInStatus.LoggedOut, status.await())
        assertFalse(backend.tokens.hasValidLoginToken())
        assertNull(backend.tokens.getAccessToken())
        // Both preferences are expected to read back as "" and 0.
        assertEquals("" to 0, backend.prefs.getValueString(ApiSettings.KEY_BASE_URL) to backend.prefs.getValueInt("current_location_id"))
        assertNull(db.userDao().getUser())
        assertEquals(0, db.locationDAO().getAllLocations().size)
        // Passes only if both ids are null.
        assertNull(AppData.instanceId ?: AppData.fcmToken)
        // List equality also fixes the order: analytics first, then each repository's clearData in
        // the order shown.
        assertEquals(
            listOf("analytics", "BudgetRepository.clearData", "PVSavingRepository.clearData", "HomeProfileRepository.clearData",
                "BreakdownRepository.clearData", "FuelRepository.clearData"),
            cleared,
        )
    }
}
