/*
 * Shows one fixed number taken from a string resource. Utilities.splitPhoneNumberAndHint splits it
 * into number and hint, and showSettingsValues renders the pair as one row. A tap on that row
 * dials the number.
 */
package io.jalvolia.core.main_menu.ui.settings.emergency_phone

import android.os.Bundle
import android.widget.LinearLayout
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.ui.settings.showSettingsValues
import io.jalvolia.core.utilities.Utilities

/** The emergency number, with its hint (e.g. "(24h)") shown as the heading; a tap dials it. */
class EmergencyPhoneActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_EMERGENCY_PHONE_NUMBER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_phone)
        setTitle(translation.settings_menu_options.emergency_phone_number)
        setBackArrow()

        // Destructuring takes the first two components of the split result, number first and hint
        // second.
        val (number, hint) = Utilities.splitPhoneNumberAndHint(getString(R.string.emergency_phone_number))
        // single() throws unless showSettingsValues returns exactly one view for the one pair. The
        // number is trimmed for both display and dialing, so spaces left by the split never reach
        // the dialer.
        findViewById<LinearLayout>(R.id.llData).showSettingsValues(listOf(hint to number.trim()))
            .single().setOnClickListener { Utilities.openPhone(this, number.trim()) }
    }
}
