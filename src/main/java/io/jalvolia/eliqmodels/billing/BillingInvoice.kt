/*
 * Describes one billing invoice read by Gson, which maps snake_case JSON keys such as created_date
 * onto camelCase properties. The amount details sit in the nested Data object, and the breakdown
 * list may be null.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

data class BillingInvoice(
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("data")
    val data: Data,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_downloadable")
    val isDownloadable: Boolean,
    @SerializedName("transaction_number")
    val transactionNumber: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("breakdown")
    val breakdown: List<TransactionBreakdown>?
)
