package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

/** A consent the user is asked for; accepted_version is null until the user accepts one. */
data class UserConsent(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("version") val version: Int,
    @SerializedName("accepted_version") val acceptedVersion: Int?,
    @SerializedName("url") val url: String?,
)

/** Accepts this version of a consent; only the current one is taken. */
data class AcceptConsent(
    @SerializedName("version") val version: Int,
)
