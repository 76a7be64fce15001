/*
 * Merges a production update into the chart state by replacing the mediator's value with a copy
 * carrying the wrapper's unit, fuel and data and the view model's current graph filter.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.MediatorLiveData

class ChartDataProductionCoroutine(
    private val result: MediatorLiveData<ChartUsageDataWrapper>,
    private val production: LocationDataWrapper,
    private val viewModel: UsageViewModel
) {
    suspend operator fun invoke() {
        // The copy's arguments are evaluated before the assignment, so shouldAnimate and the
        // noData check still see the previous state; while the mediator holds null, it stays null.
        result.value = result.value?.copy(
            unit = production.unit,
            fuel = production.fuel,
            filter = viewModel.filterGraph.value,
            production = production.data,
            animateOnChange = viewModel.shouldAnimate(result.value, production),
            // stays flagged only while no data has arrived yet
            noData = result.value?.noData == true && production is LocationDataWrapper.NoData
        )
    }
}
