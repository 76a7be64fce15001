package io.jalvolia.core.main_menu.ui.settings.consent

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import kotlinx.coroutines.launch

/**
 * The half-hour data consent from the settings list: a switch that shows whether it is given and
 * gives it. Once given it stays on; the backend offers no way to take it back.
 */
class ConsentSettingsActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_CONSENTS
    private val consentViewModel by viewModels<HighResDataConsentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_settings)
        setTitle(translation.settings_menu_options.half_hour_consent)
        setBackArrow()
        findViewById<TextView>(R.id.tvDescription).text = consentViewModel.translation.description_insights

        val switch = findViewById<SwitchCompat>(R.id.switch_consent)
        switch.text = consentViewModel.translation.accept
        lifecycleScope.launch {
            consentViewModel.consentState.collect {
                switch.isChecked = consentViewModel.hasHighResConsent()
                switch.isEnabled = !switch.isChecked
            }
        }
        switch.setOnCheckedChangeListener { _, checked ->
            if (checked && !consentViewModel.hasHighResConsent()) {
                lifecycleScope.launch { if (!consentViewModel.acceptHighResConsent()) switch.isChecked = false }
            }
        }
    }
}
