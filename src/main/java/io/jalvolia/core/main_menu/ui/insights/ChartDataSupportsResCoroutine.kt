/*
 * Records whether resolution is supported in the chart state, refreshing the graph filter from the
 * view model and turning animation off.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataSupportsResCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val viewModel: UsageViewModel,
    private val supportsRes: Boolean
) {
    suspend operator fun invoke() {
        // A null mediator value stays null, so this only takes effect once an initial state
        // exists.
        result.value = result.value?.copy(
            filter = viewModel.filterGraph.value,
            animateOnChange = false,
            supportsResolution = supportsRes
        )
    }
}
