package io.jalvolia.network.service.remote.bill_breakdown

import com.google.gson.annotations.SerializedName

/**
 * One part of a bill, such as energy, grid fee or tax, and its amount.
 */
data class BillBreakdown(
    @SerializedName("key") val key: String,
    @SerializedName("amount") val amount: Double,
)
