/*
 * Gson bodies for marketing consents: MarketingPreference reads a key, an optional description and
 * the opt-in, and UpdatePref sends a key with its new opt-in.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class MarketingPreference(
    @SerializedName("consent_key") val consentKey: String,
    @SerializedName("description") val description: String?,
    @SerializedName("user_opted_in") val userOptedIn: Boolean,
)

data class UpdatePref(
    @SerializedName("consent_key") val consentKey: String,
    @SerializedName("user_opted_in") val userOptedIn: Boolean,
)
