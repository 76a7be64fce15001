/*
 * Robolectric test that signs a user in, opens the PV tab through the tab bar and checks that its
 * production and money cards show the same figures the backend API returns for the current
 * calendar month. It reads no text until the money card is visible, because the tab fills its
 * values after it is shown.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.view.View
import android.widget.TextView
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PV tab from the tab bar: this month's production of Alva's panels and what it was worth. */
@RunWith(RobolectricTestRunner::class)
class PVFragmentTest {
    private val backend = StandInBackend(LocalDateTime.now())

    @After
    fun stop() = backend.close()

    @Test
    fun pvTabShowsThisMonthsProductionAndSavings() {
        runBlocking { backend.signIn("Alva@example.com") }
        val tab = backend.showTab<PVFragment>(backend.startTabBar(), MenuScreen.PV)
        backend.await { tab.findViewById<View>(R.id.cardMoney).visibility == View.VISIBLE }

        // Midnight on day 1 of this month; with plusMonths(1) it bounds one calendar month, so a
        // run on day 17 asks for day 1 of this month up to day 1 of the next.
        val month = LocalDate.now().withDayOfMonth(1).atStartOfDay()
        val savings = runBlocking { backend.api.getPVSavings(1001, month, month.plusMonths(1)).body()!! }
        assertEquals("%.1f kWh".format(savings.producedKwh), tab.findViewById<TextView>(R.id.valueProduction).text)
        // The money card shows saved plus earned with two decimals, e.g. 12.5 saved and 3.25
        // earned are expected as "15.75 SEK".
        assertEquals("%.2f SEK".format(savings.saved + savings.earned), tab.findViewById<TextView>(R.id.txtMoneyValue).text)
    }
}
