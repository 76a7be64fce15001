/*
 * Starts LoginActivity under Robolectric and drives each sign-in route through its navigation
 * host: e-mail magic link, e-mail with account number, empty user name, BankID, sign-up page,
 * identity-server page, contact support and onboarding. Text from both views and Compose content
 * is read by texts(), Compose elements are tapped through their OnClick semantics action by
 * click(), and backend answers are awaited by waitFor, which advances the main looper's clock. A
 * sign-in counts as successful when the next activity Robolectric records is TabBarActivity.
 */
package io.jalvolia.core.login.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.core.R
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.ui.multiple.LoginViewClickListener
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Every way in, from the login screen through the real DI against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val backend = StandInBackend()
    /**
     * lazy, so the activity is only built the first time a test touches it, after backend exists;
     * setup() takes it through to resumed.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    /**
     * A getter, so the host fragment is looked up again on each use.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as NavHostFragment

    @After
    fun stop() = backend.close()

    /**
     * The host's primary navigation fragment is the current destination's screen.
     */
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper, its clock going on (polling delays), until the condition holds (answers come from other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // At most 400 rounds of 100 ms looper time and 20 ms of real sleep, which gives about 40 s
        // of looper time and at least 8 s of wall time before failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("never: $what")
    }

    /**
     * Robolectric removes each intent as it is returned, so every call yields the next recorded
     * start or null.
     */
    private fun nextScreen(): Intent? = shadowOf(activity).nextStartedActivity

    private fun waitForMainScreen(): Intent {
        var next: Intent? = null
        // The first activity started after the wait must be the main screen.
        waitFor("the main screen") { next = nextScreen(); next != null }
        assertEquals(TabBarActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /**
     * Collects shown text depth first: Compose roots through their unmerged semantics tree,
     * TextViews directly and other view groups through their children.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the semantics tree with each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Clicks the Compose element that shows the text, as a tap would. */
    private fun click(text: String) {
        // Walks the view tree level by level from the decor view until a level is empty, and takes
        // the first Compose root it finds.
        val root = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // The node showing the text may have no click action of its own, so the nearest ancestor
        // with OnClick is invoked.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper so the navigation triggered by the click runs before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginScreenOffersTheConfiguredMethodsWithWelcomePagesAndHelp() {
        // The dynamic login screen is the start destination.
        assertEquals(R.id.loginDynamic, host.navController.currentDestination!!.id)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your energy at a glance", "Sign in", "or", "Sign up", "Sign in with BankID", "Need help?")))

        val notice = "Sign-in is closed for maintenance on Sundays 02:00-03:00."
        // Tapping the custom message opens a dialog that repeats it.
        activity.findViewById<TextView>(R.id.custom_message).apply { assertEquals(notice, text.toString()) }.performClick()
        assertTrue(notice in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // The help link is clickable text (a pointer handler, no click action): its handler directly.
        (screen() as LoginViewClickListener).onClickText()
        shadowOf(Looper.getMainLooper()).idle()
        val help = ShadowDialog.getLatestDialog()
        assertTrue(help.isShowing)
        assertEquals("Help with signing in", help.findViewById<TextView>(R.id.title).text.toString())
        // Compared against the app's mail string, so the test does not depend on its value.
        assertEquals(activity.getString(R.string.mail), help.findViewById<TextView>(R.id.tvMail).text.toString())
    }

    @Test
    fun magicLinkSignInWaitsForTheLinkThenOpensTheMainScreen() {
        click("Sign in")
        assertEquals(R.id.loginEmailSecondary, host.navController.currentDestination!!.id)
        val form = screen().requireView()
        // An address with nothing after the at sign must be rejected on the form.
        form.findViewById<TextView>(R.id.username).text = "alva@"
        form.findViewById<View>(R.id.login).performClick()
        waitFor("the e-mail error") { form.findViewById<TextView>(R.id.username).error?.toString() == "Enter a valid e-mail address" }

        // Going back and opening the form again makes the second attempt start from an empty form.
        activity.onBackPressedDispatcher.onBackPressed()
        click("Sign in")
        val again = screen().requireView()
        // Typed with a capital letter; the verification text below shows the address in lower
        // case.
        again.findViewById<TextView>(R.id.username).text = "Alva@example.com"
        again.findViewById<View>(R.id.login).performClick()
        waitFor("the verification screen") { host.navController.currentDestination!!.id == R.id.loginEmailVerification }
        assertEquals("We sent a sign-in link to alva@example.com. Open it on this phone.",
            screen().requireView().findViewById<TextView>(R.id.emailTextView).text.toString())
        waitForMainScreen()
        // The signed-in user's texts are fetched before the main screen opens.
        val texts = TranslationRepositoryImpl(TranslationsDataSourceImpl(backend.api), EliqParser(), backend.context.assets, backend.prefs, backend.db.userDao())
        assertEquals("Personal details", texts.translation.settings_menu_options.personal_details)
    }

    /** Fills the screen's fields by id, clicks the button and waits for the verification screen. */
    private fun submit(destination: Int, button: Int, vararg fields: Pair<Int, String>): View {
        // Navigates straight to the destination instead of through the buttons that lead to it.
        host.navController.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen().requireView()
        fields.forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        form.findViewById<View>(button).performClick()
        return form
    }

    @Test
    fun emailAndAccountNumberSignInReachesTheMainScreen() {
        submit(R.id.loginEmailAccount, R.id.login, R.id.userEmail to "gustav@example.com", R.id.userAccount to "5000102")
        waitFor("the verification screen") { host.navController.currentDestination!!.id == R.id.loginEmailVerification }
        waitForMainScreen()
    }

    @Test
    fun demoUserSignsInWithAnEmptyUserName() {
        // An empty user name is submitted, and only the main screen is awaited.
        submit(R.id.loginEmailSecondary, R.id.login, R.id.username to "")
        waitForMainScreen()
    }

    @Test
    fun bankIdSignInOpensTheBankIdAppAndPollsTheOrderUntilSignedIn() {
        assertTrue("Sign in with BankID" in texts(activity.window.decorView))
        // The pending button spins without end; frames stop so the looper can run out of work.
        ShadowChoreographer.setPaused(true)
        click("Sign in with BankID")
        var bankId: Intent? = null
        waitFor("the BankID app") { bankId = nextScreen(); bankId != null }
        // The started intent must carry the BankID launch address with an autostart token.
        assertTrue(bankId!!.dataString!!.startsWith("https://app.bankid.com/?autostarttoken="))
        waitForMainScreen()
    }

    /** The user signs in on the stand-in's web page (the web view's part) and the app follows the ticket. */
    private fun signInOnWebPage(destination: Int): Intent {
        waitFor("the web page") { host.navController.currentDestination!!.id == destination }
        // The page address reaches the screen as its signup_url argument.
        val page = screen().requireArguments().getString("signup_url")!!
        // Loading the page with an e-mail appended signs that user in; 204 is the expected answer,
        // after which the app opens the main screen on its own.
        assertEquals(204, (URL("$page&email=alva@example.com").openConnection() as HttpURLConnection).responseCode)
        return waitForMainScreen()
    }

    @Test
    fun signUpLinkPageSignsInAndComesBackToTheApp() {
        click("Sign up")
        signInOnWebPage(R.id.loginSignUpWebVerification)
    }

    @Test
    fun keycloakWebSignInFollowsTheIdentityServerPageAndTheMainScreenShowsTheUsersTexts() {
        // No fields are filled, only the button is clicked.
        submit(R.id.loginKeyCloak, R.id.login)
        // The intent returned by signInOnWebPage is used to build the main screen itself.
        val main = Robolectric.buildActivity(TabBarActivity::class.java, signInOnWebPage(R.id.loginKeyCloakVerificationFragment)).setup().get()
        // The main screen opens with the signed-in user's texts (its tab titles).
        assertEquals("Home", main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0).title.toString())
    }

    @Test
    fun contactSupportDialsSupportAndResendsTheLink() {
        // Navigates with the app's own helper, skipping the form.
        navigateToEmailVerification(host.navController, LoginType.EMAIL, "alva@example.com", "alva@example.com", "")
        shadowOf(Looper.getMainLooper()).idle()
        screen().requireView().findViewById<View>(R.id.contactSupport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginContactSupport, host.navController.currentDestination!!.id)
        val support = screen().requireView()
        // Passing the list as the message prints every shown text if the assertion fails.
        assertTrue(texts(support).toString(), "Check that alva@example.com is your e-mail address." in texts(support))

        support.findViewById<View>(R.id.llCall).performClick()
        val dial = nextScreen()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled number is compared against the app's phone string.
        assertEquals(activity.getString(R.string.phone), dial.data!!.schemeSpecificPart)

        // Resending the link goes back to verification and then, once signed in, on to the main
        // screen.
        support.findViewById<View>(R.id.btnEmail).performClick()
        waitFor("the verification screen again") { host.navController.currentDestination!!.id == R.id.loginEmailVerification }
        waitForMainScreen()
    }

    @Test
    fun onboardingPagesShowTheWelcomeScreensInThePager() {
        host.navController.navigate(R.id.onBoardingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen().requireView().findViewById<ViewPager2>(R.id.vpOnboarding)
        // Two welcome pages are expected in the pager.
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(texts(pager).containsAll(listOf("Your energy at a glance", "Follow your use day by day, month by month.")))
    }
}
