/*
 * Lists the current home's PV systems, one row per system, each labelled with the screen title and
 * valued by its id.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.SettingsValuesActivity
import kotlinx.coroutines.flow.map

/** The current home's PV systems, by their ids. */
class PVSystemActivity : SettingsValuesActivity(R.layout.activity_pv_system) {

    override val trackableScreen = Screen.ACCOUNT_P_V
    private val pvSystemViewModel: PVSystemViewModel by viewModels()
    override val screenTitle get() = translation.settings_menu_options.pv_system

    /**
     * No current home or no systems gives an empty list, so no rows are drawn.
     */
    override fun values() = pvSystemViewModel.pvSystems.map { systems -> systems.map { screenTitle to it.id.toString() } }
}
