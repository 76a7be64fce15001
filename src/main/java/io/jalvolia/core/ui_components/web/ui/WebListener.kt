package io.jalvolia.core.ui_components.web.ui

import android.webkit.WebView

/** The host of a WebComposeView: gets its WebView once made, hears when it goes and when the page closes. */
interface WebListener {
    fun initialise(webView: WebView)
    fun clear()
    fun close()
}
