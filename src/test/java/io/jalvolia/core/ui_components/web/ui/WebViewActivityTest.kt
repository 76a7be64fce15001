/*
 * Robolectric test of WebViewActivity. After signing in and storing the user's locations, it opens
 * a link whose {LOCATION-ID} placeholder must be replaced with the current home's id, 1001, and
 * waits until the activity's web view has loaded it. A page start reported at the callback path
 * must then finish the activity.
 */
package io.jalvolia.core.ui_components.web.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A link opened in the app's own web view, with the current home filled in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewActivityTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.close()

    /**
     * Depth-first search of the view tree for the first WebView, or null when there is none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun aLinkLoadsWithTheCurrentHomeAndItsCallbackPageClosesTheScreen() {
        runBlocking {
            val user = backend.signIn("alva@example.com")
            with(backend.db) { LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs) }
                .fetchLocations(user.id)
        }
        val intent = Intent(backend.context, WebViewActivity::class.java)
            .putExtra("url", "http://127.0.0.1/faq?home={LOCATION-ID}").putExtra("title", "FAQ").putExtra("callbackUri", "/done")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        var web: WebView? = null
        // Up to 300 rounds of idling and a 20 ms sleep, until a WebView exists and has loaded a
        // URL.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            web = activity.window.decorView.webView()
            if (web != null && shadowOf(web).lastLoadedUrl != null) break
            Thread.sleep(20)
        }
        // startsWith lets further query parameters follow the home id.
        assertTrue(shadowOf(web!!).lastLoadedUrl!!.startsWith("http://127.0.0.1/faq?home=1001"))

        // Calls the client's onPageStarted directly with the callback path on the same host; this
        // must finish the activity at once.
        shadowOf(web).webViewClient.onPageStarted(web, "http://127.0.0.1/done", null)
        assertTrue(activity.isFinishing)
    }
}
