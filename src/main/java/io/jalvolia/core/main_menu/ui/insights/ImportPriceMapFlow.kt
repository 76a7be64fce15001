/*
 * A cold flow that collects the source price lists through ImportPriceMapCollector on every
 * collection, so each list arrives as tagged FilterData. Nothing is cached between collections.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImportPriceMapFlow constructor(
    private val flow: Flow<List<ConsumptionDateMap>>,
    private val filter: SelectableGraph
) : Flow<FilterData> {
    override suspend fun collect(
        collector: FlowCollector<FilterData>
    ) {
        flow.collect(
            collector = ImportPriceMapCollector(
                collector = collector,
                filter = filter
            )
        )
    }
}
