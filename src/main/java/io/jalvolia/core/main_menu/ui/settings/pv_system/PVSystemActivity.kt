package io.jalvolia.core.main_menu.ui.settings.pv_system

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

/** The current home's PV systems, by their ids. */
class PVSystemActivity : BaseActivity() {

    override val trackableScreen = Screen.ACCOUNT_P_V
    private val pvSystemViewModel: PVSystemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pv_system)
        val title = translation.settings_menu_options.pv_system
        setTitle(title)
        setBackArrow()

        val data = findViewById<LinearLayout>(R.id.llData)
        lifecycleScope.launch {
            pvSystemViewModel.pvSystems.collectLatest { systems ->
                data.showSettingsValues(systems.map { title to it.id.toString() })
            }
        }
    }
}
