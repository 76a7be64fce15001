/*
 * Feeds SettingsValuesActivity with HomeDetailViewModel.details. Each value is labelled with the
 * screen title, and which HomeDetail it came from is dropped.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details

import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.SettingsValuesActivity
import kotlinx.coroutines.flow.map

/** The current home's address details that the config lists. */
class HomeDetailsActivity : SettingsValuesActivity(R.layout.activity_home_details) {

    override val trackableScreen = Screen.ACCOUNT_HOME_ADDRESS
    private val homeDetailViewModel: HomeDetailViewModel by viewModels()
    override val screenTitle get() = translation.settings_menu_options.address

    /**
     * For example, [(ADDRESS, "Main St 1")] becomes [(title, "Main St 1")]. With no current
     * location, the list is empty.
     */
    override fun values() = homeDetailViewModel.details.map { details -> details.map { (_, value) -> screenTitle to value } }
}
