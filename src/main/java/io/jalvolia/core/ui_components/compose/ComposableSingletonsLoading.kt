/*
 * Shares loading lambdas: five emit no UI, two draw WaveLoading or LinearLoadingIndicator.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsLoading {

    val emptyLoading1: @Composable () -> Unit = {}

    val emptyLoading2: @Composable () -> Unit = {}

    val emptyLoading3: @Composable () -> Unit = {}

    val emptyLoading4: @Composable () -> Unit = {}

    val emptyLoading5: @Composable () -> Unit = {}

    val waveLoading: @Composable () -> Unit = {
        WaveLoading()
    }


    /**
     * Passes a fixed 0.4f, so this sample always shows the same value.
     */
    val linearLoadingIndicator: @Composable () -> Unit = {
        LinearLoadingIndicator(.4f)
    }

}
