/*
 * Robolectric tests for the settings tab of the main tab bar. Each test signs in, fetches English
 * texts, opens the tab and taps list rows, then checks which activity or link each row starts and
 * what those screens show. The helpers share the tab-bar activity and the settings fragment's root
 * view, which showSettings sets and every row helper reads, so openSettings or showSettings must
 * run before them. Work finishes asynchronously, so idleUntil alternates real sleeps with looper
 * advances until a condition holds. The tall screen qualifier lets the RecyclerView attach rows
 * far down the list, since rows() reads only attached children.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.core.R
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.consent.ConsentSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.SettingContractRenewalActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.emergency_phone.EmergencyPhoneActivity
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomesActivity
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.SettingsTariffActivity
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.core.debug_settings.DebugSettingsActivity
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingActivity
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tab of a signed-in user and the screens its rows open, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class SettingsFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, and stop
     * closes it after each one.
     */
    private val backend = StandInBackend()
    /**
     * Set by showSettings; after the language test re-opens the main screen it points at the
     * second tab-bar activity.
     */
    private lateinit var tabs: TabBarActivity
    /**
     * Root view of the SettingsFragment found in tabs; rows() searches it for the list.
     */
    private lateinit var list: View

    @After
    fun stop() = backend.close()

    /**
     * Each pass sleeps 20 ms of real time so background threads can progress, then advances the
     * main looper by 20 ms so posted and delayed messages run. check throws IllegalStateException
     * once 20 seconds of wall time pass with the condition still false.
     */
    private fun idleUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Signs in (with the texts the login fetches), starts the tab bar and opens the account tab. */
    private fun openSettings() {
        // Sign-in and the translation fetch both finish inside runBlocking before the tab bar is
        // built.
        runBlocking {
            backend.signIn("Alva@example.com")
            // Builds a translation repository over the backend's api, assets, preferences and user
            // DAO and fetches en-GB, the language of the row labels asserted below.
            TranslationRepositoryImpl(TranslationsDataSourceImpl(backend.api), EliqParser(), backend.context.assets, backend.prefs, backend.db.userDao())
                .fetchTranslations("en-GB")
        }
        // setup() takes the activity through create, start and resume; the "Language" row
        // appearing shows that the list has been filled.
        showSettings(Robolectric.buildActivity(TabBarActivity::class.java).setup().get(), "Language")
        // Drops whatever the tab bar started on its own, so the next nextStartedActivity read
        // comes from a tap.
        shadowOf(tabs).clearNextStartedActivities()
    }

    /** Opens the account tab of the main screen, until the row shows. */
    private fun showSettings(main: TabBarActivity, row: String) {
        tabs = main
        showTab(MenuScreen.ACCOUNT)
        // The fragment is added after the tab is selected and creates its view later still, so
        // this waits for both; requireView would throw before the view exists.
        idleUntil { tabs.supportFragmentManager.fragments.any { it is SettingsFragment && it.view != null } }
        list = tabs.supportFragmentManager.fragments.first { it is SettingsFragment }.requireView()
        // The language test passes the Swedish title here, so the wait also shows which texts are
        // in use.
        idleUntil { rowTexts().contains(row) }
    }

    private fun showTab(tab: MenuScreen) {
        // Setting selectedItemId runs the navigation view's selection as a user tap would, which
        // swaps in the tab's fragment.
        tabs.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab.menuItemId
    }

    /**
     * Only the RecyclerView's attached children, in layout order; a row that is not laid out is
     * not found.
     */
    private fun rows() = list.findViewById<RecyclerView>(R.id.rvSetting).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
    /**
     * A row's label is the first of these TextViews it has, so a row holding both tvName and
     * tvTitle reports tvName; a row with none yields null.
     */
    private fun View.text() = listOf(R.id.tvName, R.id.tvTitle, R.id.buildId).firstNotNullOfOrNull { findViewById<TextView>(it)?.text?.toString() }
    private fun rowTexts() = rows().map { it.text() }
    /**
     * Collects every TextView text depth-first in child order; a Button is a TextView, so its
     * label counts too, and other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }
    /**
     * Clicks the first row whose label matches and returns the next intent the tab bar started, or
     * null when the click started none, as with a row that opens a dialog; a missing row fails
     * with all current labels.
     */
    private fun tap(row: String): Intent? {
        (rows().firstOrNull { it.text() == row } ?: error("no $row in ${rowTexts()}")).performClick()
        idleUntil { true }
        // nextStartedActivity removes the intent it returns, so each call sees only later starts.
        return shadowOf(tabs).nextStartedActivity
    }

    /**
     * Robolectric only records started intents, so the target screen is built here from the
     * captured intent and driven to resumed.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun listShowsTheUserTheConfiguredRowsAndTheDebugEntry() {
        openSettings()
        // The header's tvTitle holds the signed-in user's full name.
        assertEquals("Alva Berg", list.findViewById<TextView>(R.id.tvTitle).text.toString())
        val texts = rowTexts()
        // Filtering keeps only these labels in list order, so other rows may sit between them, but
        // these must appear in this order.
        assertEquals(listOf("My account", "Personal details", "My home", "Home profile", "Settings", "Language", "Log out"),
            texts.filter { it in setOf("My account", "Personal details", "My home", "Home profile", "Settings", "Language", "Log out") })
        // A repeated label would make tap silently pick the first match.
        assertEquals(texts.distinct(), texts) // each row's text once
        // Clicking the top area of the list opens the debug settings screen.
        list.findViewById<View>(R.id.llTop).performClick()
        assertEquals(DebugSettingsActivity::class.java.name, shadowOf(tabs).nextStartedActivity.component?.className)
    }

    @Test
    fun buildIdRowCopiesItOnLongPressUnderTheAppVersion() {
        openSettings()
        // The last two rows are the app version and then the build id.
        assertEquals(listOf("Version 1.6.1", "local-build"), rowTexts().takeLast(2))
        // A long press on the build-id row copies it to the system clipboard, read back below.
        rows().last().performLongClick()
        val clipboard = tabs.getSystemService(ClipboardManager::class.java)
        assertEquals("local-build", clipboard.primaryClip?.getItemAt(0)?.text)
    }

    @Test
    fun logOutAfterConfirmingClearsTheSessionAndGoesToLogin() {
        openSettings()
        // Log out starts no activity directly; it opens a confirmation dialog, taken here as the
        // latest AlertDialog.
        assertEquals(null, tap("Log out"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, waits for the stored user to be removed and the access token to be
        // empty, then for an activity start.
        idleUntil { backend.db.userDao().getUser() == null && backend.tokens.getAccessToken().isNullOrEmpty() }
        idleUntil { shadowOf(tabs).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(tabs).nextStartedActivity.component?.className)
    }

    @Test
    fun languageChosenFromTheBackendListIsSavedAndTheMainScreenOpensInIt() {
        openSettings()
        val screen = open(tap("Language")!!, LanguageSettingActivity::class.java)
        // The screen's content is Compose: the first child of the content frame is a container
        // whose first child is the view cast to RootForTest below, which also receives the
        // touches.
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        // Flattens the semantics tree depth-first, parent before children, so shown finds the
        // first node with a Text entry exactly equal to the given string.
        fun nodes(node: SemanticsNode = (compose as RootForTest).semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap { nodes(it) }
        fun shown(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Taps a node by sending a down and an up event, with one shared timestamp, at the centre
        // of its bounds in root coordinates; five 20 ms looper steps let the click and
        // recomposition run.
        fun press(text: String) {
            idleUntil { shown(text) != null }
            val box = shown(text)!!.boundsInRoot
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                compose.dispatchTouchEvent(MotionEvent.obtain(t, t, it, box.center.x, box.center.y, 0))
            }
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        }
        // Choosing a language and confirming saves it, finishes the screen and starts the tab bar
        // again.
        press("svenska")
        press("OK")
        idleUntil { screen.isFinishing }
        // The choice is stored on the local user as sv-SE.
        assertEquals("sv-SE", backend.db.userDao().getUser()?.language_code)
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(TabBarActivity::class.java.name, main.component?.className)
        // The new tab bar is built from the restart intent, and its list must show the Swedish
        // label for Language.
        showSettings(Robolectric.buildActivity(TabBarActivity::class.java, main).setup().get(), "Språk")
        assertTrue(rowTexts().containsAll(listOf("Mitt konto", "Personuppgifter", "Logga ut")))
    }

    @Test
    fun contactFormSendsTheMessageAndCloses() {
        openSettings()
        val form = open(tap("Contact us")!!, io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity::class.java)
        form.findViewById<EditText>(R.id.etDescription).setText("My meter shows nothing")
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        idleUntil { form.isFinishing }
        // Sending finishes the form and shows a confirmation toast.
        assertEquals("Thank you, we will get back to you.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tariffShowsTheAccountsTermsAndOpensItsContract() {
        openSettings()
        val screen = open(tap("My tariff")!!, SettingsTariffActivity::class.java)
        val data = screen.findViewById<ViewGroup>(R.id.llData)
        // The terms rows are added to llData after the tariff loads, so this waits for the first
        // child.
        idleUntil { data.childCount > 0 }
        // Each child's texts in view order, e.g. a label row and its value give [Grid fee, 0.32
        // SEK/kWh].
        val texts = (0 until data.childCount).map { i -> data.getChildAt(i).texts() }
        assertEquals(listOf("Grid fee", "0.32 SEK/kWh"), texts.first { "Grid fee" in it })
        val download = screen.findViewById<TextView>(R.id.tvDownload)
        assertEquals("Download contract", download.text.toString())
        screen.findViewById<View>(R.id.clDownload).performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The started intent carries the viewing intent in EXTRA_INTENT, as a chooser does; that
        // inner intent must have the PDF MIME type.
        val pdf = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
    }

    @Test
    fun homeProfileShowsTheAnswersAndSavesAnEditedOne() {
        openSettings()
        val screen = open(tap("Home profile")!!, HomeProfileActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rvHomeProfile)
        // Finds a question row by its title among the attached children; first throws if no such
        // row is laid out.
        fun answer(title: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == title }
        idleUntil { rv.childCount > 0 }
        // The answer carries a unit after a space, so only the text before the first space is
        // compared.
        assertEquals("140", answer("Living area").findViewById<TextView>(R.id.tvName).text.toString().substringBefore(" "))
        answer("Living area").performClick()
        // Clicking a question shows an editor in the container; btnSave being found shows it is
        // attached.
        idleUntil { screen.findViewById<View>(R.id.btnSave) != null }
        val editor = screen.findViewById<ViewGroup>(R.id.container)
        // The editor's first llData child is the number field; the cast fails if anything else
        // comes first.
        editor.findViewById<ViewGroup>(R.id.llData).getChildAt(0).let { (it as EditText).setText("155") }
        editor.findViewById<View>(R.id.btnSave).performClick()
        // The list showing 155 confirms the edit was saved and the list refreshed.
        idleUntil { answer("Living area").findViewById<TextView>(R.id.tvName).text.startsWith("155") }
    }

    @Test
    fun webLinkRowsOpenTheirPages() {
        openSettings()
        // Taps each row in turn; associateWith keeps insertion order, and each external link is
        // the intent's data URI.
        val pages = listOf("Top up", "Report a move", "Invoice delivery").associateWith { tap(it)!!.dataString }
        assertEquals(mapOf("Top up" to "http://127.0.0.1/top-up",
            "Report a move" to "http://127.0.0.1/report-move", "Invoice delivery" to "http://127.0.0.1/invoice-preference"), pages)
        // Only the scheme of the privacy link is checked.
        assertTrue(tap("Privacy policy")!!.dataString!!.startsWith("http://"))
        // The FAQ-titled link row opens the FAQ page in the app.
        val web = listOf(tap("FAQ")!!, tap("Hourly tariff")!!)
        // In-app pages carry their address in the url extra, not in the intent data.
        assertEquals(listOf(WebViewActivity::class.java.name to "http://127.0.0.1/faq", WebViewActivity::class.java.name to "http://127.0.0.1/hourly-tariff"),
            web.map { it.component?.className to it.getStringExtra("url") })
    }

    @Test
    fun connectMeterOpensTheProvidersPage() {
        openSettings()
        // The start is polled for here instead of read at once as tap does.
        rows().first { it.text() == "Connect meter" }.performClick()
        idleUntil { shadowOf(tabs).peekNextStartedActivity() != null }
        val page = shadowOf(tabs).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The address must contain the connect path with user=101.
        assertTrue(page.dataString!!.contains("/connect?user=101"))
    }

    @Test
    fun eachRowOpensItsScreen() {
        openSettings()
        // Row label to the activity its tap must start; "Bills and payments" goes to the generic
        // FragmentActivity host.
        val screens = mapOf(
            "Personal details" to PersonalDetailActivity::class.java, "Customer information" to CustomerInfoActivity::class.java,
            "Marketing preferences" to MarketingPrefsActivity::class.java, "Emergency number" to EmergencyPhoneActivity::class.java,
            "Address" to HomeDetailsActivity::class.java, "My homes" to MyHomesActivity::class.java, "Solar panels" to PVSystemActivity::class.java,
            "Bills and payments" to FragmentActivity::class.java, "Billing details" to BillingDetailActivity::class.java,
            "Renew contract" to SettingContractRenewalActivity::class.java, "Notifications" to NotificationSettingsActivity::class.java,
            "Half-hourly data" to ConsentSettingsActivity::class.java, "Contact" to ContactUsActivity::class.java,
            "Claims and requests" to ClaimRequestActivity::class.java,
        )
        // mapValues runs the block for each row in map order and keeps the opened screens by label
        // for the checks below; a screen already finishing after setup fails with the row as
        // message.
        val opened = screens.mapValues { (row, type) ->
            val intent = tap(row)!!
            // The row label is the assertion message, so a failure names the row.
            assertEquals(row, type.name, intent.component?.className)
            val screen = open(intent, type)
            idleUntil { true }
            assertTrue(row, !screen.isFinishing)
            screen
        }
        fun shown(row: String) = opened[row]!!.findViewById<ViewGroup>(R.id.llData).texts()
        // These two screens fill their llData lists asynchronously.
        idleUntil { shown("Notifications").isNotEmpty() && shown("Billing details").isNotEmpty() }
        assertEquals(listOf("Budget alerts", "Monthly report", "New bill"), shown("Notifications"))
        assertEquals(listOf("Name", "Alva Berg", "Invoice delivery", "E-mail"), shown("Billing details"))
        // The contact screen's FAQ opens the config's FAQ page, as the list's FAQ row does.
        val contact = opened["Contact"]!!
        // The third child of the contact screen's list is its FAQ entry, which must start the
        // configured FAQ address.
        contact.findViewById<ViewGroup>(R.id.llData).getChildAt(2).performClick()
        assertEquals("http://127.0.0.1/faq", shadowOf(contact).nextStartedActivity.dataString)
        // The renewal screen's content is a single WebView; its shadow records the last URL passed
        // to loadUrl.
        val renewal = opened["Renew contract"]!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:8085/contract-renewal", shadowOf(renewal).lastLoadedUrl)
    }
}
