/*
 * Sets up a WebView and loads one address into it; nothing loads until initWebView is called. It
 * turns on JavaScript and DOM storage. It installs a client that keeps http and https navigation
 * inside the WebView, hands links with any other scheme to the system, and shows the optional
 * progress bar while a page loads.
 */
package io.jalvolia.core.utilities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import timber.log.Timber

/**
 * Shows url in webView, in the app; web links stay there, other links (mail, phone) open their app
 * from activityContext. progressBarWeb shows while a page loads.
 */
class WebController(
    private val activityContext: Context,
    private val url: String,
    private val webView: WebView,
    private val progressBarWeb: ProgressBar?,
) {
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the link itself; a mailto: link, for
                // example, is not in the list and goes out as an ACTION_VIEW intent.
                if (request.url.scheme in listOf("http", "https")) return false
                try {
                    activityContext.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    // When no app handles the scheme, the error is only logged, and the link is
                    // still consumed.
                    Timber.d(e)
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBarWeb?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBarWeb?.visibility = View.GONE
            }
        }
        webView.loadUrl(url)
    }
}
