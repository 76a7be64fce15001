package io.jalvolia.network.service.remote.error

import com.google.gson.annotations.SerializedName

/** The backend's error body; code falls back to the HTTP status. */
data class ApiError(
    @SerializedName("message") val message: String = "",
    @SerializedName("category") val category: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
)
