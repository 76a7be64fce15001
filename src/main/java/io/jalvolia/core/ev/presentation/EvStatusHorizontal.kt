package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R

/** An EV's charging status in a row; injected as an EvStatusView. */
@AndroidEntryPoint
class EvStatusHorizontal(context: Context, attrs: AttributeSet? = null) : Hilt_EvStatusHorizontal(context, attrs) {
    override val layout: Int get() = R.layout.ev_status_horizontal_view
}
