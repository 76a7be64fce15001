package io.jalvolia.core.ev.presentation

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import io.jalvolia.core.R

/** A car vendor's sign-in page; when it sends the browser on to REDIRECT_URI the car is connected (RESULT_OK). */
class AuthVendorWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_vendor_web)
        findViewById<WebView>(R.id.webView).apply {
            webViewClient = object : WebViewClient() {
                // The request form's default calls this one.
                @Deprecated("WebViewClient's")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!url.startsWith(REDIRECT_URI)) return false
                    setResult(RESULT_OK)
                    finish()
                    return true
                }
            }
            loadUrl(intent.getStringExtra(EXTRA_URL)!!)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val REDIRECT_URI = "jalvolia://ev-connected"
    }
}
