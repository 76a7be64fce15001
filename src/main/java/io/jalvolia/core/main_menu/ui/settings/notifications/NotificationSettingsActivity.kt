/*
 * Shows the current home's notification switches and stores each flip through
 * NotificationSettingsViewModel. onCreate lays out the screen, starts observing the settings and
 * only then asks for them, so the fetched list reaches a registered observer.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.showSettingsSwitches
import io.jalvolia.core.utilities.extensions.getOrKey

/** The current home's notification types, each switched on or off; a flip is stored at once. */
@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    override val trackableScreen = Screen.ACCOUNT_NOTIFICATIONS_SETTINGS
    private val notificationSettingsViewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        setTitle(translation.settings_menu_options.notifications)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        // Each new list redraws all switches, labelled by the translated type name. A switch's
        // index points into that same list, so setEnabled gets the setting whose switch was
        // flipped.
        notificationSettingsViewModel.notificationSettings.observe(this) { settings ->
            data.showSettingsSwitches(settings.map { translation.notification_settings.getOrKey(it.type) to it.enabled }) { index, enabled ->
                notificationSettingsViewModel.setEnabled(settings[index], enabled)
            }
        }
        notificationSettingsViewModel.fetchNotificationSettings()
    }
}
