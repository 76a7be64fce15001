/*
 * Checks the account-balance and energy-advisor cards on the home tab. The payment, latest-bill
 * and breakdown clicks must each start an activity with the expected link or PDF, and the Compose
 * tips card must open its page when tapped. The local next() waits for the next intent the
 * activity's shadow records and takes it, so each click is matched to the intent it started once
 * the startup queue is drained. The Compose content is reached through its RootForTest semantics,
 * because the link is found by its translated text.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.jalvolia.appstructure.domain.model.HomeCard.ACCOUNT_BALANCE
import io.jalvolia.appstructure.domain.model.HomeCard.ENERGY_ADVISOR
import io.jalvolia.core.R
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alva's account card (pay, open the latest bill and a part of its breakdown) and tips card (its "new tips" page), from her home tab. */
@RunWith(RobolectricTestRunner::class)
class PayAndTipsTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun payOpensTheAccountsPaymentPageTheBillAndItsBreakdownTheirPdfsAndTheTipsCardItsPage() {
        val tab = HomeTab(backend)
        // Both cards must be present, and the balance card must show its latest bill, which
        // arrives after the card does. Falling back to the layout root keeps texts() from getting
        // a null view.
        tab.until { tab.card(ENERGY_ADVISOR) != null && tab.texts(tab.card(ACCOUNT_BALANCE) ?: tab.home.binding.root).any { it.startsWith("Latest bill") } }
        val shadow = shadowOf(tab.activity)
        fun next(): Intent { tab.until { shadow.peekNextStartedActivity() != null }; return shadow.nextStartedActivity }
        // Takes the intents started at login, so that next() returns only what the clicks start.
        while (shadow.nextStartedActivity != null) Unit
        val account = tab.card(ACCOUNT_BALANCE)!!
        account.findViewById<android.view.View>(R.id.btnPayment).performClick()
        assertTrue(next().dataString!!.contains("/pay/"))
        account.findViewById<android.view.View>(R.id.tvInvoice).performClick()
        // The PDF viewing intent is carried in EXTRA_INTENT of the intent that was started.
        assertEquals("application/pdf", next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // The bill's breakdown parts (bill_info): the energy part opens the stand-in's PDF of that part.
        val parts = account.findViewById<ViewGroup>(R.id.llBreakdown)
        // Exactly two breakdown parts, in this order.
        assertEquals(listOf("Bill breakdown: energy", "Bill breakdown: fees"), tab.texts(parts))
        parts.getChildAt(0).performClick()
        val pdf = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The PDF's content URI is read through the content resolver, and its text must name the
        // energy part.
        assertTrue(tab.activity.contentResolver.openInputStream(pdf.data!!)!!.reader().readText().contains(" / energy: "))

        // The first child of the Compose host view implements RootForTest, which exposes its
        // semantics tree.
        val root = tab.card(ENERGY_ADVISOR)!!.findViewById<ViewGroup>(R.id.advisorCompose).getChildAt(0) as RootForTest
        // Flattens the unmerged semantics tree depth first, so the link's own Text node is listed
        // rather than merged into its parent.
        fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap(::nodes)
        // The "new tips" link is a clickable text (a tap, not a click action): tap its middle.
        val link = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == tab.activity.translation.energy_advisor["view_new_tips"] } }
        // The centre of the link in root coordinates. These match the root view's own coordinates,
        // because the events go to that view.
        val (x, y) = link.boundsInRoot.center.let { it.x to it.y }
        // A raw down and up pair at the same point makes a tap, which the clickable text reacts to
        // where a semantics click action would not. Both times and the meta state are 0.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) (root as android.view.View).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // The tips page is passed in a "url" extra, and that URL must carry a user query.
        assertTrue(next().getStringExtra("url")!!.contains("/tips?user="))
    }
}
