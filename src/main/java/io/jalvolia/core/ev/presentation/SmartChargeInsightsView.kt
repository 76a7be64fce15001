package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/** What smart charging saved; what it shows comes with the EV screens. */
@AndroidEntryPoint
class SmartChargeInsightsView(context: Context, attrs: AttributeSet? = null) : Hilt_SmartChargeInsightsView(context, attrs) {

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase
}
