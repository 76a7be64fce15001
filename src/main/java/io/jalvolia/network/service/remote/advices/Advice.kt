package io.jalvolia.network.service.remote.advices

import com.google.gson.annotations.SerializedName

/** An energy-saving tip for a location; status "none" means the user has not acted on it. */
data class Advice(
    @SerializedName("key") val key: String,
    @SerializedName("status") val status: String,
    @SerializedName("relevance") val relevance: Double,
    @SerializedName("estimated_yearly_savings_energy") val estimatedYearlySavingsEnergy: Double,
    @SerializedName("estimated_yearly_savings_cost") val estimatedYearlySavingsCost: Double?,
)

/** The page with all tips. */
data class AdvicesWebLink(
    @SerializedName("url") val url: String,
)
