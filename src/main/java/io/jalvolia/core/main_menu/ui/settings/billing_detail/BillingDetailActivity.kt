package io.jalvolia.core.main_menu.ui.settings.billing_detail

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.main_menu.ui.settings.showSettingsValues
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The billing details of the user's billing accounts, as the backend names them. */
class BillingDetailActivity : BaseActivity() {

    override val trackableScreen = Screen.BILLING_DETAILS
    private val billingDetailViewModel: BillingDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_detail)
        setTitle(translation.settings_menu_options.billing_details)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            billingDetailViewModel.billingDetails.collectLatest { data.showSettingsValues(it) }
        }
    }
}
