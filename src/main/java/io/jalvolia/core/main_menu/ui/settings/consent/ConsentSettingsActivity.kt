package io.jalvolia.core.main_menu.ui.settings.consent

import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The half-hour data consent's settings screen; its consent controls come with that job. */
class ConsentSettingsActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_CONSENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_settings)
        setTitle(translation.settings_menu_options.half_hour_consent)
        setBackArrow()
    }
}
