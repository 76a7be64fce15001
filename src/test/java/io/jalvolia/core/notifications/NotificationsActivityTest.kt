/*
 * Robolectric test of the notification bell through one full cycle. It signs in, opens the bills
 * tab and waits for the bell's badge to show the unread count the backend reports, then delivers a
 * push through the messaging service and expects the badge to rise by one. Clicking the bell
 * starts NotificationsActivity, built here from the captured intent; once its list loads, the
 * badge is hidden and the backend counts no unread notifications.
 */
package io.jalvolia.core.notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment
import io.jalvolia.core.services.CustomFirebaseMessagingService
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bell: the unread count at start and each pushed message show on its badge, it opens the notifications, and reading them clears it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun bellShowsTheUnreadCountFromStartAndPushesOpensTheListAndReadingItClearsTheBadge() {
        val user = runBlocking { backend.signIn("Alva@example.com") }
        // Counts the unread ones among the first 20 notifications the API returns for the user.
        fun unread() = runBlocking { backend.api.getNotifications(user.id, 20).body()!! }.count { !it.read }
        val unreadAtStart = unread()
        val tabs = backend.startTabBar()
        val bell = backend.showTab<BillsFragment>(tabs, MenuScreen.BILLS).findViewById<View>(R.id.llRight)
        val badge = bell.findViewById<TextView>(R.id.notification_badge)
        // The main screen's start fetched the backend's unread count, reading none of them.
        backend.await { badge.visibility == View.VISIBLE }
        // Checks the badge text and that showing it marked nothing read, e.g. 3 unread give badge
        // "3" and still 3 unread.
        assertEquals("$unreadAtStart" to unreadAtStart, badge.text to unread())

        // An empty message is enough to raise the count.
        Robolectric.setupService(CustomFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle()))
        backend.await { badge.text == "${unreadAtStart + 1}" }

        while (shadowOf(tabs).nextStartedActivity != null) Unit // what the tab bar opened on its own
        bell.performClick()
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        // Waits until the adapter holds items and the badge has been hidden.
        backend.await { (list.adapter?.itemCount ?: 0) > 0 && badge.visibility == View.GONE }
        // Measures and lays out the list by hand so that getChildAt(0) returns a row.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals("New invoice", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.notification_badge).visibility)
        // Asks for as many notifications as the list holds, so every one shown must now be read.
        val unread = runBlocking { backend.api.getNotifications(user.id, list.adapter!!.itemCount).body()!! }.count { !it.read }
        assertEquals(0, unread)
    }
}
