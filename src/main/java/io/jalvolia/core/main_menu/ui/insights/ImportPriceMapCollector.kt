/*
 * Adapts each emitted value into FilterData for the downstream collector, flagging whether the
 * selected graph is the electricity price graph.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import kotlinx.coroutines.flow.FlowCollector

class ImportPriceMapCollector<T> constructor(
    private val collector: FlowCollector<FilterData>,
    private val filter: SelectableGraph
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            value = FilterData(
                data = (value as List<ConsumptionDateMap>),
                filterOn = (filter == SelectableGraph.ELECTRICITY_PRICE)
            )
        )
    }
}
