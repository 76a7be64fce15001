/*
 * Links the marketing preferences screen to MarketingPrefsViewModel. onCreate sets up the title
 * and back arrow, registers observers for the preference list and the success flag, and then
 * starts the load. Every new list redraws all the switches, and every failed reply shows an error
 * dialog.
 */
package io.jalvolia.core.user.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.ui.settings.showSettingsSwitches
import io.jalvolia.core.utilities.dialog.DialogFactory

/** The marketing consents, each switched on or off by the user; a flip is stored at once. */
class MarketingPrefsActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_MARKETING_PREFERENCES
    private val marketingPrefsViewModel: MarketingPrefsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marketing_preferences)
        setTitle(translation.settings_menu_options.marketing_preferences)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        // Each switch shows the description, or the consent key when there is none; a toggle maps
        // its index back to the key in the same list, and the list returned by the patch redraws
        // the switches.
        marketingPrefsViewModel.preferences.observe(this) { preferences ->
            data.showSettingsSwitches(preferences.map { (it.description ?: it.consentKey) to it.userOptedIn }) { index, optedIn ->
                marketingPrefsViewModel.setOptedIn(preferences[index].consentKey, optedIn)
            }
        }
        // Only false shows a dialog; true passes silently.
        marketingPrefsViewModel.success.observe(this) { success ->
            if (!success) DialogFactory.buildErrorDialog(this).show()
        }
        marketingPrefsViewModel.fetchPreferences()
    }
}
