package io.jalvolia.eliqmodels.estimate

import com.google.gson.annotations.SerializedName

/** The user's estimate of a year's consumption of one fuel (value in kWh). */
data class Estimate(
    @SerializedName("fuel") val fuel: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Double,
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
)

/** The backend's suggestion: the last twelve months' electricity, kWh. */
data class EstimateSuggestionResponse(
    @SerializedName("value") val value: Double?,
)
