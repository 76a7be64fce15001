package io.jalvolia.core.ui_components.web.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.base.BaseComponentActivity
import io.jalvolia.core.ui_components.compose.TopBarNestedScreen
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * A web page in the app under a back bar with its title. Extras: "url", "title", "callbackUri" (a
 * page whose address holds it closes the screen) and "allowBack" (back steps back in the page
 * first; default true).
 */
class WebViewActivity : BaseComponentActivity(), WebListener {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = WebUrl.Raw(intent.getStringExtra("url").orEmpty())
        val title = intent.getStringExtra("title").orEmpty()
        val callbackUri = intent.getStringExtra("callbackUri")
        val allowBack = intent.getBooleanExtra("allowBack", true)
        setContent {
            EliqComposeTheme {
                Scaffold(topBar = { TopBarNestedScreen(title = title, onBackCallback = { finish() }) }) { padding ->
                    WebComposeView(padding, url, callbackUri, allowBack, this)
                }
            }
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
