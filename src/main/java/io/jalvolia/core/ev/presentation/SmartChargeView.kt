package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/** An EV's smart-charging setting; what it shows comes with the EV screens. */
@AndroidEntryPoint
class SmartChargeView(context: Context, attrs: AttributeSet? = null) : Hilt_SmartChargeView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase
}
