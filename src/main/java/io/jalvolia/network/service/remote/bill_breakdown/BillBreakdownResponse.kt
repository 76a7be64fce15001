package io.jalvolia.network.service.remote.bill_breakdown

import com.google.gson.annotations.SerializedName

/** A billing account's bill for from to to (dates, both included), part by part. */
data class BillBreakdownResponse(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("currency") val currency: String?,
    @SerializedName("breakdown") val breakdown: List<BillBreakdown>,
)
