package io.jalvolia.core.main_menu.ui.settings.billing_detail

import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.SettingsValuesActivity
import io.jalvolia.core.utilities.extensions.getOrKey
import kotlinx.coroutines.flow.map

/** The billing details of the user's billing accounts, named and valued by the texts (else as the backend names them). */
class BillingDetailActivity : SettingsValuesActivity(R.layout.activity_billing_detail) {

    override val trackableScreen = Screen.BILLING_DETAILS
    private val billingDetailViewModel: BillingDetailViewModel by viewModels()
    override val screenTitle get() = translation.settings_menu_options.billing_details

    override fun values() = billingDetailViewModel.billingDetails.map { details ->
        details.map { (name, value) -> translation.billing_details.getOrKey(name) to translation.billing_details.getOrKey(value) }
    }
}
