/*
 * Drives the home tab's outages card from start to end. It waits for the card's no-outage status,
 * then opens the report screen from the card's button. It checks that an empty description is
 * refused and submits one, then reselects the home tab so the card fetches again and lists the
 * report.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.appstructure.domain.model.HomeCard.OUTAGES
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The outages card on Alva's home, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OutagesCardTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun anOutageReportedFromTheCardIsListedOnIt() {
        val tab = HomeTab(backend)
        // Returns null while the card or its description view is absent.
        val status = { tab.card(OUTAGES)?.findViewById<TextView>(R.id.tvDescription)?.text?.toString() }
        tab.until { status() == "No outages reported at your home" }
        // This drains every recorded start, so the next nextStartedActivity read gives the intent
        // that the report button starts.
        while (shadowOf(tab.activity).nextStartedActivity != null) Unit // the home-profile prompt, not this card's
        tab.card(OUTAGES)!!.findViewById<View>(R.id.btnReport).performClick()
        // Robolectric only records started intents, so the report activity is built from that
        // intent and set up here.
        val report = Robolectric.buildActivity(ReportOutageActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        // The reporter's name fills in asynchronously, so the form is complete before anything is
        // submitted.
        tab.until { report.findViewById<TextView>(R.id.tvName).text == "Reported by Alva Berg" }

        // A report says what happened.
        val description = report.findViewById<TextInputLayout>(R.id.etDescription)
        report.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("This field cannot be empty", description.error)
        description.editText!!.setText("No power since 8 o'clock")
        report.findViewById<View>(R.id.btnSubmit).performClick()
        // A submission that is accepted finishes the report activity.
        tab.until { report.isFinishing }

        // Tapping the home tab again fetches the supply status again.
        tab.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = MenuScreen.HOME.menuItemId
        // Only the part after the colon is checked; whatever the status puts before it is left
        // open.
        tab.until { status()!!.endsWith(": No power since 8 o'clock") }
    }
}
