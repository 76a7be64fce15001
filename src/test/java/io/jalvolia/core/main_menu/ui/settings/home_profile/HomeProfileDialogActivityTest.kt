/*
 * Robolectric test that signs a user in, stores the user's locations through the location
 * repository, then opens HomeProfileDialogActivity, enters a yearly amount and saves it. It keeps
 * idling the main looper until the activity finishes or about six seconds pass, then reads the
 * yearly estimate for the current calendar year back from the backend API and checks both the
 * stored value and that the screen closed.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import io.jalvolia.core.R
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The yearly-use question a home without a metered supply gets at the home-profile setup's end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeProfileDialogActivityTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun theYearlyUseEnteredIsStoredForTheHomeAndTheScreenCloses() {
        runBlocking {
            val user = backend.signIn("nils@example.com")
            // The locations are fetched into the local database before the activity is built.
            with(backend.db) { LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs) }
                .fetchLocations(user.id)
        }
        val activity = Robolectric.buildActivity(HomeProfileDialogActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.etAmount).setText("4200")
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Up to 300 rounds, each idling the looper and then sleeping 20 ms, roughly six seconds;
        // the loop stops as soon as the save has finished the activity.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        // Day 1 of this year; the query runs from it up to day 1 of the next year.
        val year = LocalDate.now().withDayOfYear(1)
        val stored = runBlocking {
            backend.api.getYearlyEstimate("1004", year.toString(), year.plusYears(1).toString(), FuelType.ELECTRICITY.toRemote().remoteName, "yearly").body()!!
        }
        // Pairs the last stored value with the finishing flag so one assertion reports both, e.g.
        // (4200.0, false) if the save landed but the screen stayed open.
        assertEquals(4200.0 to true, stored.last().value to activity.isFinishing)
    }
}
