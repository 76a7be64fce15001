package io.jalvolia.core.main_menu.ui.settings.customer_info.ui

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

/** The user's customer numbers, one per billing account. */
class CustomerInfoActivity : BaseActivity() {

    override val trackableScreen = Screen.CUSTOMER_INFORMATION
    private val customerInfoViewModel: CustomerInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_info)
        val title = translation.settings_menu_options.customer_information
        setTitle(title)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            customerInfoViewModel.customerNumbers.collectLatest { numbers ->
                data.showSettingsValues(numbers.map { title to it })
            }
        }
    }
}
