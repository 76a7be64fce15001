package io.jalvolia.core.base

import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import javax.inject.Inject

/**
 * Base of the Compose screens (a ComponentActivity, no AppCompat views): the texts, event tracking
 * and the screen report on resume that BaseActivity gives the view screens.
 */
@AndroidEntryPoint
abstract class BaseComponentActivity : Hilt_BaseComponentActivity() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /** The screen reported to analytics on every resume; null reports nothing. */
    protected open val trackableScreen: Screen? = null

    override fun onResume() {
        super.onResume()
        trackableScreen?.let {
            analyticsRepository.setCurrentScreen(this, it.remoteName, javaClass.simpleName)
        }
    }
}
