package io.jalvolia.core.ui_components.web.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ComposeView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.Utilities

/**
 * A web page in the app under the back bar with its title. Extras: "url", "title", "shareUrl"
 * (adds the share button), "callbackUri" (a page whose address holds it closes the screen) and
 * "allowBack" (back steps back in the page first; default true).
 */
class WebViewActivity : BaseActivity(), WebListener {

    override val trackableScreen: Screen? = null

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setTitle(intent.getStringExtra("title").orEmpty())
        setBackArrow()
        intent.getStringExtra("shareUrl")?.let { link -> setShareButton { Utilities.shareUrl(this, link) } }
        val url = WebUrl.Raw(intent.getStringExtra("url").orEmpty())
        val callbackUri = intent.getStringExtra("callbackUri")
        val allowBack = intent.getBooleanExtra("allowBack", true)
        findViewById<ComposeView>(R.id.webView).setContent {
            WebComposeView(PaddingValues(), url, callbackUri, allowBack, this)
        }
    }

    override fun initialise(webView: WebView) {
        this.webView = webView
    }

    override fun clear() {
        webView = null
    }

    override fun close() {
        finish()
    }
}
