/*
 * Wraps the injected EliqApi bill-breakdown call so callers get an ApiResult instead of a raw
 * response, passing the account id and date range through unchanged.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

import javax.inject.Inject

class BillBreakdownDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) :
    BillBreakdownDataSource, BaseDataSource() {

    override suspend fun fetchBillBreakdown(
        billingAccountId: String,
        fromDate: String,
        toDate: String
    ): ApiResult<BillBreakdownResponse> {
        // getResult, inherited from BaseDataSource, runs the call and produces the ApiResult
        // returned here.
        return getResult { eliqApi.getBillBreakdown(billingAccountId, fromDate, toDate) }
    }
}
