package io.jalvolia.core.consent.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** What the high-resolution data consent is about, opened from the consent prompt. */
class ConsentLearnMoreActivity : BaseActivity() {
    override val trackableScreen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_learn_more)
        val texts = translation.half_hour_consent
        setTitle(texts.learn_more)
        setBackArrow()
        findViewById<AppCompatTextView>(R.id.textHeader).text = texts.title_insights
        findViewById<AppCompatTextView>(R.id.textDescription).text = texts.description_insights
    }
}
