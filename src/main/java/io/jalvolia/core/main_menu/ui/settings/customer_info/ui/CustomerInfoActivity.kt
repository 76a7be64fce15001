/*
 * Plugs into SettingsValuesActivity by giving it a title and a flow of label-value pairs built
 * from CustomerInfoViewModel.customerNumbers.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui

import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.SettingsValuesActivity
import kotlinx.coroutines.flow.map

/** The user's customer numbers, one per billing account. */
class CustomerInfoActivity : SettingsValuesActivity(R.layout.activity_customer_info) {

    override val trackableScreen = Screen.CUSTOMER_INFORMATION
    private val customerInfoViewModel: CustomerInfoViewModel by viewModels()
    override val screenTitle get() = translation.settings_menu_options.customer_information

    /**
     * Every number is labelled with the screen title. For example, ids "A1" and "A2" become
     * [(title, "A1"), (title, "A2")]. An empty account list gives no rows.
     */
    override fun values() = customerInfoViewModel.customerNumbers.map { numbers -> numbers.map { screenTitle to it } }
}
