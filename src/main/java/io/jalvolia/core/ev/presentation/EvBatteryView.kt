package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/** An EV's battery level as a bar, with the level and the range it gives. */
@AndroidEntryPoint
class EvBatteryView(context: Context, attrs: AttributeSet? = null) : Hilt_EvBatteryView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    init {
        LayoutInflater.from(context).inflate(R.layout.ev_battery_view, this, true)
    }

    /** An unknown level shows an empty bar and no figures. */
    fun setData(batteryLevel: Int?, rangeKm: Int?) {
        findViewById<ProgressBar>(R.id.progressBattery).progress = batteryLevel ?: 0
        findViewById<TextView>(R.id.txtBatteryLevel).text = listOfNotNull(
            batteryLevel?.let { "${getTranslationUseCase().ev_card.battery} $it %".trim() },
            rangeKm?.let { "$it km" },
        ).joinToString(" · ")
    }
}
