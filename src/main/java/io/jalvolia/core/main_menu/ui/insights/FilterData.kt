/*
 * Pairs dated consumption values with a flag saying whether filtering is on.
 */
package io.jalvolia.core.main_menu.ui.insights

data class FilterData(
    val data: List<ConsumptionDateMap>,
    val filterOn: Boolean
)
