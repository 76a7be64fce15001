package io.jalvolia.core.bill_breakdown.domain.model

import androidx.room.Entity
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

/**
 * The breakdown of one billing account for the period starting at date.
 */
@Entity(primaryKeys = ["date", "billingAccountId", "insightsPeriod"])
data class BillBreakdownData(
    val billingAccountId: String,
    val date: String,
    val breakdown: List<BillBreakdown>,
    val insightsPeriod: InsightsPeriod,
)
