package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/** An EV's charging status, stacked; EvStatusHorizontal lays it out in a row. */
@AndroidEntryPoint
open class EvStatusView(context: Context, attrs: AttributeSet? = null) : Hilt_EvStatusView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase
}
