package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * One series of the viewed period in the unit and fuel it was asked for; NoData when the period
 * has no values.
 */
sealed class LocationDataWrapper {
    abstract val unit: ConsumptionUnit
    abstract val fuel: FuelType
    abstract val data: List<ConsumptionDateMap>

    data class NoData(
        override val unit: ConsumptionUnit,
        override val fuel: FuelType
    ) : LocationDataWrapper() {
        override val data: List<ConsumptionDateMap> get() = emptyList()
    }

    data class Data(
        override val unit: ConsumptionUnit,
        override val fuel: FuelType,
        override val data: List<ConsumptionDateMap>
    ) : LocationDataWrapper()
}
