/*
 * Shows a labelled switch for smart charging: setSmartCharging sets the label and the checked
 * state, and onChanged decides whether the user may flip the switch. Both members attach a
 * listener that wraps the current onChanged, so they can be called in either order.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/** Whether an EV charges smartly (when power is cheapest). */
@AndroidEntryPoint
class SmartChargeView(context: Context, attrs: AttributeSet? = null) : Hilt_SmartChargeView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    init {
        LayoutInflater.from(context).inflate(R.layout.smart_charge_view, this, true)
    }

    fun setSmartCharging(enabled: Boolean) {
        findViewById<TextView>(R.id.txtLabel).text = getTranslationUseCase().ev_card.smart_charging
        findViewById<SwitchCompat>(R.id.switch_smart_charge).apply {
            // Detaching the listener first keeps the program's own isChecked change from reaching
            // onChanged as if the user had made it.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener(onChanged?.let { changed -> CompoundButton.OnCheckedChangeListener { _, on -> changed(on) } })
        }
    }

    /** Lets the user switch smart charging (the EV details screen); the card only shows it. */
    var onChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            findViewById<SwitchCompat>(R.id.switch_smart_charge).apply {
                // A null callback disables the switch and leaves it display-only; the `= null`
                // initializer sets the backing field directly and never runs this setter.
                isEnabled = value != null
                setOnCheckedChangeListener(value?.let { changed -> CompoundButton.OnCheckedChangeListener { _, on -> changed(on) } })
            }
        }
}
