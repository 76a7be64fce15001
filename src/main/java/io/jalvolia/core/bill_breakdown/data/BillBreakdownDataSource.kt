/*
 * The one remote call for the bill breakdown of a billing account between two dates, answered as
 * an ApiResult.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

interface BillBreakdownDataSource {
    /** Dates as yyyy-MM-dd, both included. */
    suspend fun fetchBillBreakdown(billingAccountId: String, fromDate: String, toDate: String): ApiResult<BillBreakdownResponse>
}
