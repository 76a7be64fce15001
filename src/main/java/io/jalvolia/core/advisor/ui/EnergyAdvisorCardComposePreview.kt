/*
 * Preview rendering AdvisorView with fixed translations, a sample title, savings text and a
 * logging listener.
 */
package io.jalvolia.core.advisor.ui

import androidx.compose.runtime.Composable
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import timber.log.Timber

internal val advisorViewPreview: @Composable () -> Unit = {
    AdvisorView(
        itemTranslation = linkedMapOf(
            "new_tips_for_you" to "New tip for you!",
            "view_new_tips" to "View new tips"
        ),
        key = "Lower your temperature",
        content = "Save up to 78€ a year",
        advisorCardListener = object :
            AdvisorCardListener {
            override fun onAdvisorClicked() {
                Timber.d("Advisor card clicked")
            }
        },
    )
}
