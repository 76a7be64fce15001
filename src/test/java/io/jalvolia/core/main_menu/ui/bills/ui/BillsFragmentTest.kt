package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.home.signInWithTexts
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bills tab from the tab bar: Alva's invoices with their statuses, the type filter, an invoice's PDF and the payment page. */
@RunWith(RobolectricTestRunner::class)
class BillsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun billsTabListsTheInvoicesFiltersByTypeOpensAPdfAndPays() {
        signInWithTexts(backend)
        val activity = backend.startTabBar()
        val tab = backend.showTab<BillsFragment>(activity, MenuScreen.BILLS)
        val list = tab.findViewById<RecyclerView>(R.id.list)
        // The list fills asynchronously, so the test polls until the adapter has items.
        backend.await { (list.adapter?.itemCount ?: 0) > 0 }
        val invoices = list.adapter!!.itemCount
        // Without an explicit measure and layout pass, the RecyclerView has no child views and
        // getChildAt(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val first = list.getChildAt(0)
        assertEquals("2025-05", first.findViewById<TextView>(R.id.tvBillTitle).text)
        assertEquals("Unpaid", first.findViewById<TextView>(R.id.tvStatus).text)

        val filter = tab.findViewById<Spinner>(R.id.spFilter)
        // Position 0 is left out, so the filter must offer exactly one type beyond it.
        assertEquals(listOf("Invoice"), (1 until filter.count).map { filter.getItemAtPosition(it) })
        filter.setSelection(1)
        // Choosing the Invoice type must leave the item count unchanged, since every listed item
        // is an invoice.
        backend.await { list.adapter!!.itemCount == invoices }

        while (shadowOf(activity).nextStartedActivity != null) Unit // what the tab bar opened on its own
        first.findViewById<TextView>(R.id.viewBill).performClick()
        backend.await { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent carries the PDF viewing intent in EXTRA_INTENT, and that inner
        // intent's type is checked.
        val pdf = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", pdf.type)

        tab.findViewById<android.view.View>(R.id.btnPayment).performClick()
        backend.await { shadowOf(activity).peekNextStartedActivity() != null }
        // The payment page opened is the one for the user's first billing account.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/pay/BA-101"))
    }
}
