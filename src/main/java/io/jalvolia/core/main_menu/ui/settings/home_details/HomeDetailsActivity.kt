package io.jalvolia.core.main_menu.ui.settings.home_details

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

/** The current home's address details that the config lists. */
class HomeDetailsActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_HOME_ADDRESS
    private val homeDetailViewModel: HomeDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_details)
        val title = translation.settings_menu_options.address
        setTitle(title)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            homeDetailViewModel.details.collectLatest { details ->
                data.showSettingsValues(details.map { (_, value) -> title to value })
            }
        }
    }
}
