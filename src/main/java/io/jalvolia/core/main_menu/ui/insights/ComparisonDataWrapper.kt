/*
 * Models comparison state as either NoData, which carries an error status, or Data, which carries
 * current, comparison and previous-period consumption figures.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Every case exposes unit, hideCard and forecast, so these can be read without checking the case.
 */
sealed class ComparisonDataWrapper{
    abstract val unit: ConsumptionUnit
    abstract val hideCard: Boolean
    abstract val forecast: Double?
    data class NoData(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean = false,
        override val forecast: Double? = null,
        val errorStatus: SimilarHomesErrorStatus = SimilarHomesErrorStatus.NO_ERROR

    ): ComparisonDataWrapper()
    /**
     * Unlike NoData, hideCard and forecast have no defaults here.
     */
    data class Data(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean,
        override val forecast: Double?,
        val comparisonConsumption: Double,
        val consumption: Double,
        val previousMonthYearConsumption: Double
    ): ComparisonDataWrapper()
}
