/*
 * Produces the PV card totals by combining four series for the same fuel, unit and resolution and
 * summing each over the points inside one date span. Any new emission from the four sources
 * recomputes all totals.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The PV card's totals of one period: production and use, and what went to and came from the grid. */
class GetGridDataUseCase @Inject constructor(
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase,
    private val getExportedUseCase: GetExportedUseCase,
) {
    /**
     * combine emits only after all four flows have emitted at least once; toGrid is taken from
     * export and fromGrid from import.
     */
    operator fun invoke(unit: ConsumptionUnit, fuel: FuelType, resolution: Resolution, date: DatePoint): Flow<GridDataWrapper> =
        combine(
            getConsumptionDynamicUseCase(fuel, unit, resolution),
            getProductionDynamicUseCase(fuel, unit, resolution),
            getImportedUseCase(fuel, unit, resolution),
            getExportedUseCase(fuel, unit, resolution),
        ) { consumption, production, imported, exported ->
            GridDataWrapper(
                production = production.sumIn(date),
                consumption = consumption.sumIn(date),
                toGrid = exported.sumIn(date),
                fromGrid = imported.sumIn(date),
                unit = unit,
            )
        }

    /**
     * Points outside date are dropped before summing: points of 1.5 and 2.0 inside the span give
     * 3.5, and a span with no points sums to zero.
     */
    private fun List<ConsumptionDateMap>.sumIn(date: DatePoint) = filter { date.contains(it.date) }.sumOf { it.consumption }
}
