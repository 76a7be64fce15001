/*
 * Lists the user's homes on a settings-values screen, one row per home, fed by MyHomeViewModel's
 * flow.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.SettingsValuesActivity
import kotlinx.coroutines.flow.map

/** The user's homes: each one's name over its street address. */
class MyHomesActivity : SettingsValuesActivity(R.layout.activity_my_homes) {

    override val trackableScreen = Screen.HOME_DETAILS
    private val myHomeViewModel: MyHomeViewModel by viewModels()
    override val screenTitle get() = translation.settings_menu_options.home_details

    /**
     * Each home becomes a (name, street) pair; a missing address or street gives an empty value,
     * so the row still shows.
     */
    override fun values() = myHomeViewModel.homes.map { homes -> homes.map { it.name to it.address?.street_address.orEmpty() } }
}
