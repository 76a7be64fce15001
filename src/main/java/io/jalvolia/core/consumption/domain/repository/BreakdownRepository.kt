/*
 * Declares a breakdown cache: a suspend fetch for a location and date range, a LiveData lookup
 * keyed by date, unit, fuel and insights period, and a reset.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDateTime

interface BreakdownRepository {

    fun clearData()

    /**
     * Returns nothing; the result reaches callers only through getEntity with the same date, unit,
     * fuel and insightsPeriod, while from and to set the requested range.
     */
    suspend fun fetchBreakdown(
        locationId: Int, unit: ConsumptionUnit,
        fuel: FuelType,
        insightsPeriod: InsightsPeriod,
        date: LocalDateTime,
        from: LocalDateTime,
        to: LocalDateTime
    )

    fun getEntity(
        date: LocalDateTime,
        unit: ConsumptionUnit,
        fuel: FuelType,
        insightsPeriod: InsightsPeriod
    ): LiveData<BreakdownResult>

}
