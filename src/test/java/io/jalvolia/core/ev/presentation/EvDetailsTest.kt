/*
 * Drives the EV details screen the way the app reaches it: the home EV card is clicked, the intent
 * it records is caught and used to build the activity with Robolectric, and the same catching
 * links the vendor list and the vendor web sign-in. Robolectric records started activities without
 * launching them, so each screen is built by hand from its recorded intent, and results travel
 * back through receiveResult. Changes are verified on the backend through vehicles(), which reads
 * the signed-in user's cars over the API, as well as on the screen.
 */
package io.jalvolia.core.ev.presentation

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** EV details, opened from the home EV card: smart charging, removing the car, connecting one through its vendor. */
@RunWith(RobolectricTestRunner::class)
class EvDetailsTest {
    private val backend = StandInBackend()
    @After
    fun stop() = backend.close()

    /**
     * Reads the cars for the stored user from the API; each !! fails the test if there is no user
     * or no response body.
     */
    private fun vehicles() = runBlocking { backend.api.getEvVehicles(backend.db.userDao().getUser()!!.id).body()!! }

    /** Alva taps the home tab's EV card; the screen it starts opens. */
    private fun openDetailsFromCard(): EvDetailsActivity {
        val tab = HomeTab(backend)
        // Waits until the card has been built before clicking it.
        tab.until { tab.card(HomeCard.EV_CARD) != null }
        tab.card(HomeCard.EV_CARD)!!.performClick()
        // Built from the captured intent, so the activity receives whatever extras the card put on
        // it.
        return Robolectric.buildActivity(EvDetailsActivity::class.java, started(tab.activity, EvDetailsActivity::class.java)).setup().get()
    }

    /** The intent the activity started for the class (the app's other screens may start theirs meanwhile). */
    private fun started(activity: Activity, started: Class<*>): Intent {
        var intent: Intent? = null
        backend.await {
            // Each poll drains the recorded starts until one matches the class; starts for other
            // classes are consumed along the way and cannot be read again.
            intent = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == started.name }
            intent != null
        }
        return intent!!
    }

    /**
     * Triggers the toolbar menu item with that id as a tap would, with no flags.
     */
    private fun menu(activity: Activity, id: Int) = activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun smartChargingIsSwitchedOffAndTheCarRemoved() {
        val details = openDetailsFromCard()
        // Waits until the savings amount is filled, so the fields below are read after loading.
        backend.await { details.findViewById<TextView>(R.id.txtMoneyValue).text.isNotEmpty() }
        assertEquals("Family car", details.findViewById<TextView>(R.id.tvName).text)
        assertEquals("Unplugged", details.findViewById<TextView>(R.id.txtValue).text)
        assertEquals("Saved by smart charging, last 30 days", details.findViewById<TextView>(R.id.txtMoney).text)
        // Only the currency suffix is fixed; the amount in front of it is not checked.
        assertTrue(details.findViewById<TextView>(R.id.txtMoneyValue).text.endsWith(" SEK"))

        val switch = details.findViewById<SwitchCompat>(R.id.switch_smart_charge)
        switch.performClick()
        // The backend must first record smart charging as off, and then the switch must show the
        // same state.
        backend.await { !vehicles().single().smartCharging }
        backend.await { !switch.isChecked }

        menu(details, R.id.action_remove_ev)
        // Removing the car finishes the screen, after which the API lists no cars.
        backend.await { details.isFinishing }
        assertTrue(vehicles().isEmpty())
    }

    @Test
    fun aCarIsConnectedThroughItsVendorsSignIn() {
        val details = openDetailsFromCard()
        menu(details, R.id.action_add_ev)
        val vendorsIntent = started(details, EvVendorsActivity::class.java)
        val vendors = Robolectric.buildActivity(EvVendorsActivity::class.java, vendorsIntent).setup().get()
        val list = vendors.findViewById<ListView>(R.id.lstVendors)
        // The adapter is null until the vendors load, after which two entries are expected.
        backend.await { list.adapter?.count == 2 }
        assertEquals("Volta Motors", list.adapter.getItem(0))
        // performItemClick needs a row view, so the adapter builds the one for position 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)

        val webIntent = started(vendors, AuthVendorWebActivity::class.java)
        val web = Robolectric.buildActivity(AuthVendorWebActivity::class.java, webIntent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        // The user signs in on the vendor's page, which sends the browser on to the app.
        val signIn = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute()
        @Suppress("DEPRECATION")
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, signIn.header("Location")!!))
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)

        // Results are delivered by hand, first from the web screen to the vendor list, then from
        // the vendor list to details, the reverse of the order they opened in.
        shadowOf(vendors).receiveResult(webIntent, Activity.RESULT_OK, null)
        assertTrue(vendors.isFinishing)
        shadowOf(details).receiveResult(vendorsIntent, Activity.RESULT_OK, null)
        // Details shows the newly connected car and stays open.
        backend.await { details.findViewById<TextView>(R.id.tvName).text == "Volta E" }
        assertFalse(details.isFinishing)
    }
}
