/*
 * Keeps the insights filter, unit and fuel choices as state flows that screens observe and change.
 * All three start from the defaults of the MONTH tab config, which is read once at construction.
 * Each change method replaces the value of the matching flow, and collectors then receive the new
 * value.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InsightsFilterStatesImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase
) : InsightsFilterStates {

    /**
     * Read only once, here, so later config changes do not reach this instance.
     */
    private val tabConfig: InsightsTabConfig = getInsightsTabConfigUseCase(InsightsPeriod.MONTH)

    private val filterState: MutableStateFlow<SelectableGraph?> =
        MutableStateFlow(tabConfig.defaultFilter)

    private val unitState: MutableStateFlow<ConsumptionUnit> =
        MutableStateFlow(tabConfig.defaultUnit)

    private val fuelState: MutableStateFlow<FuelType> =
        MutableStateFlow(tabConfig.defaultFuel.toUi())

    /**
     * Null is allowed. Setting a value equal to the current one emits nothing, because a StateFlow
     * skips equal values.
     */
    override fun changeFilter(newFilter: SelectableGraph?) {
        filterState.value = newFilter
    }

    override fun changeUnit(newUnit: ConsumptionUnit) {
        unitState.value = newUnit
    }

    override fun changeFuel(newFuel: FuelType) {
        fuelState.value = newFuel
    }

    override fun filterState(): StateFlow<SelectableGraph?> {
        return filterState
    }

    override fun unitState(): StateFlow<ConsumptionUnit> {
        return unitState
    }

    override fun fuelState(): StateFlow<FuelType> {
        return fuelState
    }
}
