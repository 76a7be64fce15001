/*
 * Fetches a bill breakdown through the data source and stores the outcome in BillBreakdownDAO,
 * which the flow and one-shot getters read back. Stored rows are keyed by account id, start date
 * and insights period. To find a row, callers must later pass the same fromDate as the getters'
 * date.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.model.toResult
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.network.service.ApiResult

import javax.inject.Inject

class BillBreakdownRepositoryImpl @Inject constructor(
    private val billBreakdownDataSource: BillBreakdownDataSource,
    private val billBreakdownDAO: BillBreakdownDAO
) : BillBreakdownRepository {

    override suspend fun fetchBillBreakdown(
        billingAccountId: String,
        fromDate: String,
        toDate: String,
        insightsPeriod: InsightsPeriod
    ) {
        val res = billBreakdownDataSource.fetchBillBreakdown(billingAccountId, fromDate, toDate)
        when (res) {
            is ApiResult.Success -> {
                billBreakdownDAO.insert(res.data.toResult(billingAccountId, fromDate, insightsPeriod))
            }
            else -> {
                // Any non-success result still stores a row with an empty breakdown, so flow
                // observers get an emission. A caller that treats an empty breakdown as absent, as
                // the fetch use case does, will fetch again next time.
                billBreakdownDAO.insert(BillBreakdownData(billingAccountId, fromDate, emptyList(), insightsPeriod))
            }
        }
    }

    override fun getBillBreakdownFlow(
        billingAccountId: String,
        date: String,
        insightsPeriod: InsightsPeriod
    ) = billBreakdownDAO.getBillBreakdownFlow(billingAccountId, date, insightsPeriod)

    override fun getBillBreakdown(
        billingAccountId: String,
        date: String,
        insightsPeriod: InsightsPeriod
    ) = billBreakdownDAO.getBillBreakdown(billingAccountId, date, insightsPeriod)
}
