package io.jalvolia.core.main_menu.ui.settings.my_homes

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

/** The user's homes: each one's name over its street address. */
class MyHomesActivity : BaseActivity() {

    override val trackableScreen = Screen.HOME_DETAILS
    private val myHomeViewModel: MyHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_homes)
        setTitle(translation.settings_menu_options.home_details)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            myHomeViewModel.homes.collectLatest { homes ->
                data.showSettingsValues(homes.map { it.name to it.address?.street_address.orEmpty() })
            }
        }
    }
}
