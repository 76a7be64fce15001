package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity

/** The meter-read history screen, opened from the settings list; its list comes later. */
class MeterReadHistoryActivity : BaseActivity() {

    override val trackableScreen = Screen.METER_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_read_history)
        setTitle(translation.settings_menu_options.meter_reads_history)
        setBackArrow()
    }
}
