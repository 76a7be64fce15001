/*
 * Card state with optional cost and energy figures, their change, forecast and similar-homes
 * values, and a loading flag; hasData is true when either figure exists.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

data class ConsumptionCardData(
    val costData: ConsumptionData? = null,
    val costChangePercent: Long? = null,
    val costForecast: Double? = null,
    val energyData: ConsumptionData? = null,
    val energyChangePercent: Long? = null,
    val energyForecast: Double? = null,
    val energySimilarHomesPercent: Long? = null,
    val loading: Boolean
){
    fun hasData() = costData != null || energyData != null
}
