/*
 * Checks how Utilities opens links from an activity: openPdf starts the in-app WebViewActivity
 * with the file wrapped in an embedded viewer address and the bare file kept for sharing, while
 * openWeb sends other pages out with a plain ACTION_VIEW intent.
 */
package io.jalvolia.core.utilities

import android.app.Activity
import android.content.Intent
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenWebTest {

    @Test
    fun aPdfOpensInTheAppThroughTheViewerAndOtherPagesInTheBrowser() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        Utilities.openPdf(activity, "http://127.0.0.1/bills/7.pdf", "bill-7", "Bill")
        // nextStartedActivity removes the intent from Robolectric's record, so the later read sees
        // only the openWeb intent.
        val pdf = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pdf.component?.className)
        assertEquals("https://docs.google.com/viewer?embedded=true&url=http://127.0.0.1/bills/7.pdf", pdf.getStringExtra("url"))
        assertEquals("http://127.0.0.1/bills/7.pdf", pdf.getStringExtra("shareUrl"))

        Utilities.openWeb(activity, "http://127.0.0.1/terms", "Terms")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://127.0.0.1/terms", page.dataString)
    }
}
