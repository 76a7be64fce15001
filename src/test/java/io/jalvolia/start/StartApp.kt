package io.jalvolia.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.splash.SplashActivity
import io.jalvolia.network.service.ApiSettings
import io.jalvolia.stubs.api.ApiServer
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command's host: it plays the device's part only. It starts the backend stand-in,
 * launches SplashActivity under Robolectric, lets the app's own navigation run, and for each screen
 * it reaches prints the visible texts and saves a PNG under target/screens/.
 * The property start.steps says what a user does next, steps parted by `|`: `click:TEXT` taps the
 * view or Compose element showing (or described by) TEXT, `type:TEXT` types TEXT into the first text field on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts after the device has its Android ID
class StartApp {

    @Test
    fun start() {
        // A device's Android ID, which Robolectric lacks (Apptentive registers with it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1b0c2d3e4f6071")
        val server = ApiServer(File("stubs/api-server/data"), 0, LocalDateTime.now()).start()
        // The port goes into the app's preferences before any activity is built, so the app's
        // calls reach this server.
        ApiSettings.usePort(PreferenceManager(RuntimeEnvironment.getApplication()), server.port)
        try {
            var activity = follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))!!
            // With the property unset there are no steps, and the run only records the screens
            // reached from the splash.
            val steps = System.getProperty(STEPS).orEmpty().split("|").filter { it.isNotBlank() }
            for (step in steps) {
                // A step without a colon makes this destructuring throw and fails the run; the
                // limit of 2 keeps any further colons inside TEXT.
                val (action, text) = step.split(":", limit = 2)
                println("-- $action \"$text\"")
                check(act(activity.window.decorView, action, text)) { "nothing to $action \"$text\" on screen" }
                settle()
                show(++screen, activity)
                // If the step started an activity, that one and whatever it starts by itself
                // become current; otherwise, or when follow gives null, the same activity stays.
                activity = shadowOf(activity).nextStartedActivity?.let(::follow) ?: activity
            }
        } finally {
            // The server stops even when a step fails, which releases its port.
            server.stop()
        }
    }

    /**
     * Counts every screen shown in the session; it numbers the output and is the bound checked in
     * follow.
     */
    private var screen = 0

    /** Starts the screen the intent names and each screen the app goes on to by itself. */
    private fun follow(first: Intent): Activity? {
        var intent: Intent? = first
        var activity: Activity? = null
        // The cap counts all screens so far, not just this chain, so after 20 screens follow
        // builds nothing and returns null. It also ends activities that keep starting one another.
        while (intent != null && screen < 20) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component?.className ?: return activity) as Class<Activity>
            // setup takes the activity through create, start, post-create, resume and visible, so
            // its views exist before settle and show.
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            show(++screen, activity)
            // Robolectric records the activities the new one starts instead of launching them;
            // taking the next one continues the chain.
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    /** Lets the app's background work (network calls on the stand-in) come back, and its clock run. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Depth-first search that stops at the first view that acts, so only the first match in tree
     * order is used; an invisible view hides its whole subtree.
     */
    private fun act(view: View, action: String, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is ViewRootForTest -> act(view.semanticsOwner.unmergedRootSemanticsNode, action, text)
        // type goes into the first visible EditText found, whatever its label or hint.
        action == "type" && view is EditText -> true.also { view.setText(text) }
        // A TextView matching by text, or any view by content description, is clicked through its
        // nearest clickable ancestor, and performClick's result decides whether the step counted.
        action == "click" && (view is TextView && view.text.toString() == text || view.contentDescription?.toString() == text) ->
            clickable(view).performClick()
        view is ViewGroup -> (0 until view.childCount).any { act(view.getChildAt(it), action, text) }
        else -> false
    }

    /**
     * At the root, whose parent is not a View, it gives the root itself even if that is not
     * clickable.
     */
    private fun clickable(view: View): View = if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    /**
     * The same search on the unmerged semantics tree: type goes to the first node with SetText,
     * click to the nearest self-or-ancestor with OnClick of a node whose Text entries include TEXT
     * exactly.
     */
    private fun act(node: SemanticsNode, action: String, text: String): Boolean {
        val config = node.config
        if (action == "type" && config.getOrNull(SemanticsActions.SetText) != null) {
            // A missing or unhandled action gives false at once, without looking at this node's
            // children.
            return config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
        }
        if (action == "click" && config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            // With no OnClick on the node or above it, the search goes on into the node's
            // children.
            if (clickable != null) return clickable.config[SemanticsActions.OnClick].action?.invoke() == true
        }
        return node.children.any { act(it, action, text) }
    }

    /**
     * Prints the header and texts, then draws the decor view into a bitmap and saves it; a window
     * not laid out yet, of zero size, gets no picture.
     */
    private fun show(number: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== screen $number: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Screen 3 shown in TabBarActivity, for example, gives
            // target/screens/3-TabBarActivity.png.
            val file = File("target/screens/$number-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (saved ${file.path})")
        }
    }

    /**
     * Non-blank texts of visible TextViews, EditTexts included, in tree order, plus every text of
     * the Compose nodes under any Compose root.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own Text entries come before its children's, so the list follows depth-first order.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::composeTexts)

    companion object {
        private const val STEPS = "start.steps"

        @JvmStatic
        fun main(args: Array<String>) {
            // Each argument becomes one step, replacing any start.steps set before: arguments
            // click:Log in and type:x@y become click:Log in|type:x@y.
            if (args.isNotEmpty()) System.setProperty(STEPS, args.joinToString("|"))
            // Running through JUnitCore lets the Robolectric runner set up the Android environment
            // before start runs.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 only when start passed, after every failure's stack trace has
            // been printed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
