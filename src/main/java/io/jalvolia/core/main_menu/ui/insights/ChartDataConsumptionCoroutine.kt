/*
 * Merges a consumption update into the chart state by replacing the mediator's value with a copy
 * carrying the wrapper's unit, fuel and data and the view model's current graph filter.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataConsumptionCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val consumption: LocationDataWrapper,
    private val viewModel: UsageViewModel
) {
    suspend operator fun invoke() {
        // The copy's arguments are evaluated before the assignment, so shouldAnimate and the
        // noData check still see the previous state; while the mediator holds null, it stays null.
        result.value = result.value?.copy(
            unit = consumption.unit,
            fuel = consumption.fuel,
            filter = viewModel.filterGraph.value,
            consumption = consumption.data,
            animateOnChange = viewModel.shouldAnimate(result.value, consumption),
            // stays flagged only while no data has arrived yet
            noData = result.value?.noData == true && consumption is LocationDataWrapper.NoData
        )
    }
}
