package io.jalvolia.eliqmodels.ev

import com.google.gson.annotations.SerializedName

/** A car maker whose account a user can connect, so its cars show in the app. */
data class EvVendor(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)

/** The vendor's sign-in page; it sends the browser on to the redirect address once signed in. */
data class EvVendorAuthUrl(@SerializedName("url") val url: String)

/** What smart charging saved on a car's charging over the last 30 days. */
data class SmartChargeSaving(
    @SerializedName("money") val money: Double,
    @SerializedName("currency") val currency: String,
)
