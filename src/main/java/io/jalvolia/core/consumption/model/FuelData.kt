package io.jalvolia.core.consumption.model

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

/** The stored series of one fuel, unit and resolution for the current location, per entity type. */
data class FuelData(
    val consumption: List<ConsumptionDateMap>,
    val production: List<ConsumptionDateMap>,
    val import: List<ConsumptionDateMap>,
    val export: List<ConsumptionDateMap>,
)
