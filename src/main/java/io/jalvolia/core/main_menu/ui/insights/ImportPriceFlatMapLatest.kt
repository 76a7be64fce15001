/*
 * Turns a location into a stream of import price data for the caller's collector. It requests
 * prices for that location id with the stored resolution and start date, tags each list with the
 * graph filter, and forwards everything.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ImportPriceFlatMapLatest constructor(
    private val viewModel: UsageViewModel,
    private val resolution: Resolution,
    private val fromDate: LocalDate?,
    private val filter: SelectableGraph
) {
    suspend operator fun invoke(
        collector: FlowCollector<FilterData>,
        location: Location
    ) {
        collector.emitAll(
            flow = ImportPriceMapFlow(
                flow = viewModel.getImportPriceUseCase(
                    locationId = location.id,
                    resolution = resolution,
                    fromDate = fromDate!!
                ),
                filter = filter
            )
        )
    }
}
