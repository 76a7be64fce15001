/*
 * Fetching and reading are separate: a fetch returns nothing, and readers find its result stored
 * under the account, the period's start date and the period.
 */
package io.jalvolia.core.bill_breakdown.domain.repository

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.Flow

/** Bill breakdowns by billing account and period start (yyyy-MM-dd), kept in the database. */
interface BillBreakdownRepository {
    suspend fun fetchBillBreakdown(billingAccountId: String, fromDate: String, toDate: String, insightsPeriod: InsightsPeriod)

    /**
     * Emits null while nothing is stored for that key; GetBillBreakdownUseCaseImpl filters those
     * out.
     */
    fun getBillBreakdownFlow(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?>

    /**
     * A single read of the same key, with no flow; null when nothing is stored.
     */
    fun getBillBreakdown(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): BillBreakdownData?
}
