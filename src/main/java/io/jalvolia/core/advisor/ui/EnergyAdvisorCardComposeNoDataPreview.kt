/*
 * Preview rendering AdvisorNoDataView with hard-coded translation texts and a listener that only
 * logs.
 */
package io.jalvolia.core.advisor.ui

import androidx.compose.runtime.Composable
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import timber.log.Timber

internal val advisorNoDataViewPreview: @Composable () -> Unit = {
    AdvisorNoDataView(
        itemTranslation = linkedMapOf(
            "no_tips_available" to "No tips found",
            "no_tips_available_check_back_later" to "Please check back at a later time foe tips on how to be more energy efficient!"
        ),
        advisorCardListener = object :
            AdvisorCardListener {
            // Logging through Timber makes a tap visible in an interactive preview without any
            // navigation.
            override fun onAdvisorClicked() {
                Timber.d("Advisor card clicked")
            }
        },
    )
}
