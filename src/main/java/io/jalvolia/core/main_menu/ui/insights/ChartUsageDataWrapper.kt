/*
 * Bundles one date, unit and fuel with four date-mapped series (consumption, production, price,
 * temperature) and display flags for a usage chart.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDate

/**
 * Only date, unit, fuel, filter and loading lack defaults, so a bare instance has empty series and
 * noData set to true.
 */
data class ChartUsageDataWrapper(
    val date: LocalDate,
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val filter: SelectableGraph?,
    val consumption: List<ConsumptionDateMap> = emptyList(),
    val production: List<ConsumptionDateMap> = emptyList(),
    val price: List<ConsumptionDateMap> = emptyList(),
    val temperature: List<ConsumptionDateMap> = emptyList(),
    val animateOnChange: Boolean = false,
    val supportsResolution: Boolean = false,
    val noData: Boolean = true,
    val loading: Boolean,
    val hasFilterData: Boolean = false
)
