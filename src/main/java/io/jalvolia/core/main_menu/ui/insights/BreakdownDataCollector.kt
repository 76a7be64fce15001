package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted [BreakdownResult] in the view model and posts the breakdown data
 * built from it for the view model's current fuel.
 */
class BreakdownDataCollector(private val viewModel: UsageViewModel) :
    FlowCollector<BreakdownResult> {
    override suspend fun emit(value: BreakdownResult) {
        // bdResp is set before posting so it already matches the data being posted; postValue also
        // allows emitting off the main thread.
        viewModel.bdResp = value
        viewModel.bdDataWrapper.postValue(viewModel.buildBreakDownData(value, viewModel.fuel))
    }
}
