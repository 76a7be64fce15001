package io.jalvolia.core.main_menu

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.R
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.databinding.ActivityTabBarBinding
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileConfirmationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.core.ui_components.PriceWidget
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.core.ui_components.web.ui.WebViewFragment
import java.io.File
import java.util.Date
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The main screen from a signed-in start, through the real DI component, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabBarActivityTest {
    /** The stand-in's data and, for these tests only, Hugo, whose account has no home yet. */
    private val backend = StandInBackend(data = File("target/stand-in-no-home").apply {
        // The shipped data is copied over the target folder each time, with overwrite on, so files
        // left by an earlier run are replaced before the patch below.
        File("stubs/api-server/data").copyRecursively(this, overwrite = true)
        // The new user is put right after the opening of the users array, and the trailing comma
        // lets the existing entries follow. Every occurrence of that exact text is replaced, and
        // none is added if the text is missing. Its empty locations list is what the no-home test
        // relies on.
        resolve("world.json").run { writeText(readText().replace("\"users\": [", """"users": [{"id": 109, "name": "Hugo Nord",
            "email": "hugo@example.com", "account_number": "5000109", "language_code": "en-GB", "terms_accepted": "2026-01-15", "locations": [], "billing_accounts": []},""")) }
    })

    /**
     * JUnit makes a new instance for each test, so each test has its own backend and closes it
     * here.
     */
    @After
    fun stop() = backend.close()

    /** Runs the main looper until the condition holds (the app's IO work runs on its own threads). */
    private fun <T> waitFor(value: () -> T?): T {
        // The deadline is wall-clock time, 20 seconds from the first call.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling first lets callbacks posted from the IO threads run before the value is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Any non-null value except Boolean false ends the wait and is returned. A predicate
            // such as { currentItem == 2 } therefore loops while it is false and returns true once
            // it holds, and a null lookup loops until the object appears.
            value()?.takeIf { it != false }?.let { return it }
            // Fails the test with an AssertionError instead of hanging.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // The short sleep gives the background threads time to make progress between polls.
            Thread.sleep(10)
        }
    }

    /** Signs in with the backend's texts (and, for a later start, the homes) kept, then opens the main screen (unless not set up). */
    private fun open(email: String, intent: Intent? = null, homesKept: Boolean = false, setup: Boolean = true): ActivityController<TabBarActivity> {
        // The calls are blocking so that the sign-in and the fetches are done before the activity
        // is built.
        runBlocking {
            val user = backend.signIn(email)
            // With homesKept, the locations are already in the database when the activity starts.
            // Without it, the activity's own resume has to fetch them, as the no-meter test shows.
            if (homesKept) with(backend.db) {
                LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
                    .fetchLocations(user.id)
            }
            // The en-GB texts are stored beforehand because the dialog and tab titles asserted
            // later come from them.
            with(backend) { TranslationRepositoryImpl(TranslationsDataSourceImpl(api), EliqParser(), context.assets, prefs, db.userDao()) }
                .fetchTranslations("en-GB")
        }
        // With setup false, the controller comes back unstarted so the caller can run the
        // lifecycle steps itself. setup() runs them all through visible.
        return Robolectric.buildActivity(TabBarActivity::class.java, intent).apply { if (setup) setup() }
    }

    /**
     * Binds the root layout, which is the content frame's first child, rather than reaching into
     * the activity's own binding field.
     */
    private fun TabBarActivity.binding() = ActivityTabBarBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The message of the dialog shown after the given one. */
    private fun shownMessage(after: AlertDialog): String =
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== after && it.isShowing } }
            .findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Drains the shadow's queue of started intents, so a second call does not see the same ones
     * again. Intents without a component, such as ACTION_VIEW, are dropped.
     */
    private fun android.app.Activity.started(): List<String> =
        generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun tabsFromConfigSwitchBackReturnsHomeThenLeavesAndTheWidgetShowsThePriceNow() {
        val activity = open("gustav@example.com").get()
        val binding = activity.binding()
        val menu = binding.bottomNavigationView.menu
        // With the shipped config there are five tabs in this order, and each of them has an icon.
        assertEquals(listOf("Home", "Insights", "Bills", "Account", "Solar"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue((0 until menu.size()).all { menu.getItem(it).icon != null })
        // Starting the screen asks for the notification permission.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // Selecting a menu item moves the pager: Bills is page 2.
        binding.bottomNavigationView.selectedItemId = MenuScreen.BILLS.menuItemId
        assertEquals(2, binding.vpTabs.currentItem)
        // The first back from a tab other than Home returns the pager and the menu to Home, and
        // only a second back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0 to MenuScreen.HOME.menuItemId, binding.vpTabs.currentItem to binding.bottomNavigationView.selectedItemId)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        // A tab list changed by the config rebuilds the menu and the pager.
        TabsUpdateHandler(activity).handle(listOf(MainTab.HOME, MainTab.ACCOUNT))
        // The menu and the pager adapter both shrink to the two tabs given.
        assertEquals(2 to 2, menu.size() to binding.vpTabs.adapter!!.itemCount)

        // The price widget is switched on by the config and shows the current location's price now.
        val widget = ComponentName(activity, PriceWidget::class.java)
        // The config has turned on the widget's component in the package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager.getComponentEnabledSetting(widget))
        // The shadow manager makes a widget instance, and its text is polled until it is non-empty
        // because the price loads in the background.
        val widgets = shadowOf(AppWidgetManager.getInstance(activity))
        val id = widgets.createWidget(PriceWidget::class.java, R.layout.price_widget)
        val text = waitFor { widgets.getViewFor(id).findViewById<TextView>(R.id.appwidget_text).text?.toString()?.takeIf { it.isNotEmpty() } }
        // The text must start with the current home's name and contain the price unit. The text
        // itself is the failure message.
        assertTrue(text, text.startsWith("Lindgården") && text.contains(activity.getString(R.string.priceUnit)))
    }

    @Test
    fun tabsWithALinkInTheConfigAreWebPagesAndTheInsightsPageOpensInTheBrowser() {
        // There are three tabs: home, and two that carry a url item, one of them with a
        // {LOCATION-ID} placeholder.
        val config = """{"name": "app_structure", "items": [{"name": "main_tabs", "items": [{"name": "home"},
            {"name": "insights", "items": [{"name": "url", "value": "http://127.0.0.1/insights?tab=2"}]},
            {"name": "web", "items": [{"name": "url", "value": "http://127.0.0.1/offers?home={LOCATION-ID}"}]}]}]}"""
        // The provider is swapped before open, so the activity is injected with these tabs.
        mainTabs(config)
        val activity = open("alva@example.com").get()
        activity.binding().bottomNavigationView.selectedItemId = MenuScreen.WEB.menuItemId
        fun pages() = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()
            .map { it.view?.find(ViewRootForTest::class.java)?.semanticsOwner?.rootSemanticsNode?.all().orEmpty() }
        // The WebViewFragment pages may not be there right away; the wait holds until there are
        // two.
        backend.await { pages().size == 2 } // the pages compose on frames
        // The key is a Boolean, and false sorts first, so the page with a node whose text is
        // exactly "Insights" comes first and becomes insights.
        val (insights, web) = pages().sortedBy { page -> page.none { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Insights") } }
        // The web tab is pager page 2.
        assertEquals(2, activity.binding().vpTabs.currentItem)
        // No node on the web page has the content description "Web".
        assertTrue(web.none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Web") }) // no browser button

        // The one node described as "Insights" is clicked through its semantics action, not
        // through a touch.
        insights.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Insights") }.config[SemanticsActions.OnClick].action!!()
        // Other started intents are skipped. The sequence ends at the first null, so first throws
        // if no ACTION_VIEW intent was started.
        val page = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The address sent to the browser is not the configured one: it keeps the path but
        // replaces the query with a redirect naming insights.
        assertEquals("http://127.0.0.1/insights?redirect=insights", page.dataString)
    }

    /**
     * A depth-first search that returns the first view of the given type, starting with the view
     * itself.
     */
    private fun <T> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    /** The app's component reads the main tabs from this config instead of the shipped one. */
    private fun mainTabs(config: String) {
        // Builds the use case from the given config text instead of the shipped one.
        val tabs = GetMainTabsUseCase(AppStructureRepositoryImpl(EliqParser().parseItem(config)))
        // The test application's context is also Hilt's component holder, which gives access to
        // the generated singleton component.
        val component = (backend.context as dagger.hilt.internal.GeneratedComponentManagerHolder).generatedComponent()
        // Reflection puts a Provider that always returns the tabs above into the generated
        // provider field. This works only while that field has this exact name, and it changes
        // what every later injection gets.
        component.javaClass.getDeclaredField("provideMainTabsUseCaseProvider").apply { isAccessible = true }.set(component, Provider { tabs })
    }

    /**
     * Flattens the tree in pre-order, the node first and then its children in order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun aWebTabsTopBarShowsAUserWithTwoHomesTheHomeSelectorWhoseListSwitchesTheHome() {
        mainTabs("""{"name": "app_structure", "items": [{"name": "main_tabs", "items": [{"name": "home"},
            {"name": "web", "items": [{"name": "url", "value": "http://127.0.0.1/offers?home={LOCATION-ID}"}]}]}]}""")
        // Each Compose root view is recorded when it is created, so the popup's tree can be
        // searched too.
        val roots = mutableListOf<ViewRootForTest>() // the page's and the list's popup
        // The callback is static, so it is set before open to catch the page's root.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // finally resets the static callback and the paused choreographer, which would otherwise
        // carry over into later tests.
        try {
            val activity = open("gustav@example.com").get()
            activity.binding().bottomNavigationView.selectedItemId = MenuScreen.WEB.menuItemId
            // Returns the last clickable node across all roots whose text is exactly the name.
            // Because roots are added in order of creation, an open popup's node wins over the
            // page's.
            fun tappable(name: String) = roots.flatMap { it.semanticsOwner.rootSemanticsNode.all() }
                .lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(name) && SemanticsActions.OnClick in it.config }
            // The title is the selector: the current home's name, tapped to list the homes (the page composes on frames).
            backend.await { tappable("Lindgården") != null }
            // The open list's popup asks for every frame, as on a device: frames come as the clock runs.
            ShadowChoreographer.setPaused(true)
            // Tapping the current home's name opens the list of homes.
            tappable("Lindgården")!!.config[SemanticsActions.OnClick].action!!()
            backend.await { tappable("Stadslägenheten") != null }
            // Choosing the other home from the list.
            tappable("Stadslägenheten")!!.config[SemanticsActions.OnClick].action!!()
            // The switch is done once the database has exactly one current location and its id is
            // 1003.
            backend.await { backend.db.locationDAO().getAllLocations().singleOrNull { it.current }?.id == 1003 }
        } finally {
            ViewRootForTest.onViewCreatedCallback = null
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun tabsOpenFromShortcutExtrasAndNewIntentsAndTheDeepLinkStarts() {
        // A deep link to the notifications screen is stored before the start, so the start opens
        // it.
        runBlocking { backend.login.storeDeepLinkNavigation(NotificationsActivity::class.java.name) }
        // A shortcut carries the Bills menu item id as an Int extra.
        val shortcut = Intent().putExtra("menuScreen", MenuScreen.BILLS.menuItemId)
        val controller = open("gustav@example.com", shortcut)
        val activity = controller.get()
        val binding = activity.binding()
        // The extra selects Bills, which is page 2.
        waitFor { binding.vpTabs.currentItem == 2 }
        assertTrue(NotificationsActivity::class.java.name in activity.started())
        // Exactly one dynamic shortcut is pushed, with the id "invoices" and the same menu extra.
        val pushed = ShortcutManagerCompat.getDynamicShortcuts(activity).single()
        assertEquals("invoices" to MenuScreen.BILLS.menuItemId, pushed.id to pushed.intent.extras!!.get("menuScreen"))

        // Here the extra is the MenuScreen value itself rather than a menu item id, and it still
        // selects the Insights tab (page 1). The new intent is followed by a pause and a resume.
        controller.newIntent(Intent().putExtra("menuScreen", MenuScreen.INSIGHTS).putExtra("month", "2025-05")).pause().resume()
        waitFor { binding.vpTabs.currentItem == 1 }
        // A day among other extras (here one whose key comes first in the bundle) opens the insights' day tab.
        val today = EliqDateTimeFormatter.getFormattedDayMonthYear(Date())
        controller.newIntent(Intent().putExtra("menuScreen", MenuScreen.INSIGHTS).putExtra("day", today).putExtra("id", "7")).pause().resume()
        // Page 0 of the Insights tab's inner pager is its day tab.
        waitFor { activity.findViewById<ViewPager2>(R.id.vpInsights).currentItem == 0 }
        // Moving to Home with a card extra sets the main pager to page 0 right away.
        activity.onTabMoved(MenuScreen.HOME, mapOf("card" to "budget"))
        assertEquals(0, binding.vpTabs.currentItem)
    }

    @Test
    fun updatedTermsAreAskedThenTheSingleHomesProfileIsSetUpToTheThanksAndTheSimilarHomesFetch() {
        // This account has consents whose accepted versions are behind, so the terms dialog comes
        // first.
        val activity = open("alva@example.com").get()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Terms of service and privacy policy", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Terms of service\n\nPrivacy policy", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Accepting the terms.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Once the terms are accepted, the home profile prompt is started.
        waitFor { HomeProfileConfirmationActivity::class.java.name in activity.started() }
        // The backend now records the current privacy policy version as accepted.
        val privacy = runBlocking { backend.api.getUserConsents().body()!! }.single { it.name == "privacy_policy" }
        assertEquals(privacy.version, privacy.acceptedVersion)

        // The prompt's "Let's get started" opens the wizard.
        val confirmation = Robolectric.buildActivity(HomeProfileConfirmationActivity::class.java).setup().get()
        confirmation.findViewById<View>(R.id.btnGetStarted).performClick()
        // The prompt starts only the wizard.
        assertEquals(listOf(HomeProfileWizardActivity::class.java.name), confirmation.started())

        // Each question answered (as given) to the end: the main screen thanks, then fetches the similar homes.
        val wizardController = Robolectric.buildActivity(HomeProfileWizardActivity::class.java).setup()
        // This is a var because recreate gives a new activity instance.
        var wizard = wizardController.get()
        var turned = false
        while (true) {
            // Returning the wizard itself marks the end once it is finishing; otherwise the value
            // is the save button of the open question. Either way the wait returns a non-null
            // value.
            val save = waitFor { if (wizard.isFinishing) wizard else wizard.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById<View>(R.id.btnSave) }
            // The end is told apart from a save button by identity.
            if (save === wizard) break
            (save as View).performClick()
            // Idling lets the save and the next fragment transaction take effect before the next
            // lookup.
            shadowOf(Looper.getMainLooper()).idle()
            // Turned after the first answer, the wizard keeps its place: only the next question is open.
            if (!turned) {
                turned = true
                // After the first answer the activity is recreated once, and the back stack then
                // holds exactly one entry.
                wizard = wizardController.recreate().get()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(1, wizard.supportFragmentManager.backStackEntryCount)
            }
        }
        // The terms dialog is passed in so that the newer thanks dialog is the one read.
        assertEquals("Thank you for telling us about your home.", shownMessage(dialog))
        // The similar homes arrive in the background after the thanks.
        waitFor { backend.db.similarHomesDAO().getAllSimilarHomes().isNotEmpty() }
        // All of them belong to location 1001.
        assertEquals(setOf(1001), backend.db.similarHomesDAO().getAllSimilarHomes().map { it.locationId }.toSet())
    }

    @Test
    fun aHomeWithoutAMeterIsAskedToConnectOnTheFirstSignInAndOnlyThePopupOpensTheProvidersPage() {
        // A first sign-in: the homes are stored only after the main screen started (its resume fetches them).
        val controller = open("nils@example.com", setup = false).create().start().postCreate(null).resume()
        waitFor { backend.db.locationDAO().getAllLocations().isNotEmpty() }
        val activity = controller.visible().get()
        // The connect-meter popup appears once the homes are known.
        val popup = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Your home has no meter connected yet.\n\nConnect it to see your use here.", popup.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Earlier starts are drained so that only what the popup starts is checked below.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val page = waitFor { shadowOf(activity).nextStartedActivity }
        // The browser is opened at a connect page for user 103.
        assertTrue(page.dataString, page.action == Intent.ACTION_VIEW && page.dataString!!.contains("/connect?user=103"))
        // The short sleep and idle give any delayed start a chance to show up before asserting
        // that none came.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity) // neither the home tab's web view nor the settings tab's browser
    }

    @Test
    fun skippingTheMeterGoesOnToTheHomeProfilePrompt() {
        // The homes are already stored, as on a later start, and the meter popup still shows.
        val activity = open("nils@example.com", homesKept = true).get()
        val popup = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The negative button skips connecting a meter.
        popup.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { HomeProfileConfirmationActivity::class.java.name in activity.started() }

        // Leaving the wizard after its first question: the main screen says the answers are saved.
        val wizard = Robolectric.buildActivity(HomeProfileWizardActivity::class.java).setup().get()
        // Waits for the first question's fragment before leaving.
        waitFor { wizard.supportFragmentManager.findFragmentById(R.id.container) }
        wizard.onBackPressedDispatcher.onBackPressed()
        // The meter popup is skipped so that the newer saved-answers dialog is read.
        assertEquals("Your answers so far are saved.", shownMessage(popup))
        assertTrue(wizard.isFinishing)
    }

    @Test
    fun aUserWithTwoHomesChoosesOneBeforeTheHomeProfilePrompt() {
        // An account with two homes is first sent to the home chooser.
        val activity = open("gustav@example.com").get()
        waitFor { HomeProfileLocationActivity::class.java.name in activity.started() }
        val chooser = Robolectric.buildActivity(HomeProfileLocationActivity::class.java).setup().get()
        val spinner = chooser.findViewById<AppCompatSpinner>(R.id.eliqSpinner)
        // The spinner is filled in the background and ends with three entries.
        waitFor { spinner.adapter?.count == 3 }
        spinner.setSelection(2)
        // The idle lets the selection reach the chooser before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        chooser.findViewById<View>(R.id.btnGetStarted).performClick()
        // The chosen entry makes location 1003 the current one in the preferences.
        assertEquals(1003, backend.prefs.getValueInt("current_location_id"))
        waitFor { HomeProfileConfirmationActivity::class.java.name in chooser.started() }
        // The chooser opens the prompt and then finishes.
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun resumeFetchesTheLocationsAgainAndALostUserIsLoggedOutToTheLoginScreen() {
        val controller = open("gustav@example.com")
        // Clearing the stored homes shows whether the next resume fetches them again.
        backend.db.locationDAO().deleteLocations()
        controller.pause().resume()
        // The account's two homes are stored again.
        waitFor { backend.db.locationDAO().getAllLocations().size == 2 }

        // With the user row deleted, the next resume finds no user and shows a dialog whose
        // confirm button leads to the login screen.
        backend.db.userDao().deleteUser()
        controller.pause().resume()
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { LoginActivity::class.java.name in controller.get().started() }
    }

    @Test
    fun aUserWithoutAHomeIsToldSoAndLoggedOutToTheLoginScreen() {
        // The patched account with an empty locations list.
        val controller = open("hugo@example.com")
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Your account has no home yet.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { LoginActivity::class.java.name in controller.get().started() }
    }
}
