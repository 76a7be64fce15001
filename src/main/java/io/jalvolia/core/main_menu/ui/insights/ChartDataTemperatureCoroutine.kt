/*
 * Replaces the chart's temperature series with the given list, refreshing the graph filter from
 * the view model and turning animation off.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataTemperatureCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val viewModel: UsageViewModel,
    private val newTemperature: List<ConsumptionDateMap>
) {
    suspend operator fun invoke() {
        // A null mediator value stays null, so the new temperatures are dropped until an initial
        // state exists.
        result.value = result.value?.copy(
            filter = viewModel.filterGraph.value,
            temperature = newTemperature,
            animateOnChange = false
        )
    }
}
