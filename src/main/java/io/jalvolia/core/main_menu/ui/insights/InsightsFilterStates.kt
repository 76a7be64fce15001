/*
 * Pairs each settable insights selection (chart filter, unit and fuel) with a StateFlow for
 * reading it.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.StateFlow

/** The insights tabs' shared filter, unit and fuel selections. */
interface InsightsFilterStates {
    /**
     * A null filter means no graph is selected; the cards adapter passes null when a chip is
     * unchecked.
     */
    fun changeFilter(newFilter: SelectableGraph?)
    fun changeUnit(newUnit: ConsumptionUnit)
    fun changeFuel(newFuel: FuelType)
    fun filterState(): StateFlow<SelectableGraph?>
    fun unitState(): StateFlow<ConsumptionUnit>
    fun fuelState(): StateFlow<FuelType>
}
