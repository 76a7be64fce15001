/*
 * Builds the debug screen at run time: for each name and flow pair the view model exposes, it adds
 * a switch to the debug_list container. Each switch starts from the flow's current value and
 * writes every toggle back into the same flow.
 */
package io.jalvolia.core.debug_settings

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The hidden debug screen, opened from the settings header: one switch per feature. */
class DebugSettingsActivity : BaseActivity() {

    override val trackableScreen = Screen.DEBUG_SETTINGS
    private val debugSettingsViewModel by viewModels<DebugSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)
        val list = findViewById<LinearLayout>(R.id.debug_list)
        debugSettingsViewModel.featureSwitches.forEach { (name, value) ->
            list.addView(SwitchCompat(this).apply {
                text = name
                // Read once when the switch is created; later changes to the flow made elsewhere
                // do not move the switch.
                isChecked = value.value
                setOnCheckedChangeListener { _, checked -> value.value = checked }
            })
        }
    }
}
