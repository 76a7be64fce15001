/*
 * Opens the home tab for a user without a connected meter, finds the connect button in the card's
 * Compose semantics tree by its translated text, clicks it and checks the page that opens.
 */
package io.jalvolia.core.connect_meter

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.jalvolia.appstructure.domain.model.HomeCard.CONNECT_METER
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The connect-meter card on the home of a user whose meter is not connected (Nils, home 1004), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectMeterCardTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun aHomeWithoutAMeterIsAskedToConnectAndConnectOpensTheProvidersPage() {
        val tab = HomeTab(backend, "nils@example.com")
        // The card shows up only once the home's data is loaded, so the test waits for it.
        tab.until { tab.card(CONNECT_METER) != null }
        val root = (tab.card(CONNECT_METER)!!.findViewById<ViewGroup>(R.id.connectMeterCompose).getChildAt(0) as RootForTest)
        // Flattens the unmerged tree depth-first, parent before children, so text on inner nodes
        // is found too.
        fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap(::nodes)
        val connect = tab.activity.translation.connect_meter.connect_button
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == connect } })

        // Activities started before the click are drained, so the next one seen is the one the
        // click starts.
        while (shadowOf(tab.activity).nextStartedActivity != null) Unit
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == connect }.config[SemanticsActions.OnClick].action!!()
        tab.until { shadowOf(tab.activity).peekNextStartedActivity() != null }
        val page = shadowOf(tab.activity).nextStartedActivity
        // The url may come as the intent data or as a url extra.
        assertTrue((page.dataString ?: page.getStringExtra("url"))!!.contains("/connect?user=103"))
    }
}
