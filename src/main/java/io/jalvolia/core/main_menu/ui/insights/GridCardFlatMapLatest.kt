/*
 * Forwards grid data into a collector, calling the view model's grid data use case with the pair's
 * unit and fuel, its resolution and a date point built from its year, month and day.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GridCardFlatMapLatest(private val viewModel: UsageViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        pair: Pair<ConsumptionUnit, FuelType>
    ) {
        // emitAll suspends until the use case flow completes; the view model fields are read once
        // per call, so later changes to the date or resolution need a new invocation.
        flowCollector.emitAll(
            viewModel.getGridDataUseCase(
                pair.first,
                pair.second,
                viewModel.resolution,
                DatePoint.from(
                    viewModel.year,
                    viewModel.monthNumber,
                    viewModel.dayNumber
                )
            )
        )
    }
}
