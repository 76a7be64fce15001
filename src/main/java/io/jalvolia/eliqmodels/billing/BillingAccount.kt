package io.jalvolia.eliqmodels.billing

import com.google.gson.annotations.SerializedName

/** A billing account of the user; billing_details are the backend's key/value details. */
data class BillingAccount(
    @SerializedName("id") val id: String,
    @SerializedName("billing_details") val billing_details: Map<String, String>?,
)
