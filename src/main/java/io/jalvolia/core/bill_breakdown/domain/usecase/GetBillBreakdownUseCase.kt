package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface GetBillBreakdownUseCase {
    /** The stored breakdown of the month or year containing date; only a cost view has one. */
    fun getBillBreakdown(unit: ConsumptionUnit, date: LocalDate, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData>
}
