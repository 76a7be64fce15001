/*
 * Gson model of a breakdown entry identified only by its key.
 */
package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

data class TransactionBreakdown(
    @SerializedName("key") val key: String,
)
