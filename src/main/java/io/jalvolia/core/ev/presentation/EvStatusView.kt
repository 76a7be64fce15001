package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.getOrKey
import javax.inject.Inject

/** An EV's charging status, stacked; EvStatusHorizontal lays it out in a row. */
@AndroidEntryPoint
open class EvStatusView(context: Context, attrs: AttributeSet? = null) : Hilt_EvStatusView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    protected open val layout: Int get() = R.layout.ev_status_vertical_view

    init {
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    /** The backend's charging state (charging, plugged_in, unplugged), in the user's language. */
    fun setStatus(chargingState: String) {
        val texts = getTranslationUseCase().ev_card
        findViewById<TextView>(R.id.txtChargingHeader).text = texts.charging_status
        findViewById<TextView>(R.id.txtValue).text = texts.charging_states.getOrKey(chargingState)
    }
}
