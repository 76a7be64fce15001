/*
 * Serializes a budget's on/off flag and target as enabled and target_consumption.
 */
package io.jalvolia.eliqmodels.budget

import com.google.gson.annotations.SerializedName

data class PutBudget(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("target_consumption") val targetConsumption: Double,
)
