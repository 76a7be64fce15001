/*
 * Holds an invoice's amount with an optional due date, key and status; Gson maps due_date onto
 * dueDate.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("status")
    val status: String?
)
