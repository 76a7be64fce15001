/*
 * Chooses a source of bill breakdown results by consumption unit and forwards every value it
 * produces into the caller's collector. For cost, it asks the bill breakdown use case using the
 * view model's usage date and insights period. For any other unit, it emits one error value
 * derived from the view model's consumption state. invoke suspends until that flow completes,
 * because emitAll collects it fully.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class BillBreakdownFlatMapLatest constructor(
    private val billBreakdownUseCase: GetBillBreakdownUseCase,
    private val viewModel: UsageViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BreakdownFlow>,
        unit: ConsumptionUnit
    ) {
        collector.emitAll(
            flow = if (unit == ConsumptionUnit.COST) {
                billBreakdownUseCase(
                    date = viewModel.usageDate,
                    resolution = viewModel.insightsPeriod
                )
            } else {
                billBreakdownFlow(viewModel = viewModel)
            }
        )
    }
}

private fun billBreakdownFlow(
    viewModel: UsageViewModel
) = flow<BreakdownFlow> {
    // The state is read when the flow is collected, not when it is built; exactly one value is
    // emitted.
    emit(
        value = BreakdownFlow.Error(
            error = when (viewModel.consumptionData.value) {
                is LocationDataWrapper.CostData -> {
                    BillBreakdownError.NoError.Misc
                }
                is LocationDataWrapper.NoConnection -> {
                    BillBreakdownError.Error.NoConnection
                }
                is LocationDataWrapper.Loading -> {
                    BillBreakdownError.Error.Loading
                }
                is LocationDataWrapper.Error -> {
                    BillBreakdownError.Error.Misc
                }
                else -> BillBreakdownError.NoError.Misc
            }
        )
    )
}
