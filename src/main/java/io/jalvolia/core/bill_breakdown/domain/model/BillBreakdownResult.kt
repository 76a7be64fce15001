package io.jalvolia.core.bill_breakdown.domain.model

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

/** The response stored under the period it was fetched for. */
fun BillBreakdownResponse.toResult(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod) =
    BillBreakdownData(billingAccountId, date, breakdown, insightsPeriod)
