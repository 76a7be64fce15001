/*
 * Shows the high-resolution consent's description in a web view, taking the title text and the
 * address from HighResDataConsentViewModel.
 */
package io.jalvolia.core.consent.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The high-resolution data consent's own page, opened from the consent prompt's link. */
class ConsentLearnMoreActivity : BaseActivity() {

    override val trackableScreen = Screen.CONSENT_LEARN_MORE
    private val consentViewModel by viewModels<HighResDataConsentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_learn_more)
        setTitle(consentViewModel.translation.learn_more)
        setBackArrow()
        // The address comes from the repository's current consents, so nothing loads when they
        // were not fetched or carry no url.
        consentViewModel.learnMoreUrl?.let { findViewById<WebView>(R.id.webView).loadUrl(it) }
    }
}
