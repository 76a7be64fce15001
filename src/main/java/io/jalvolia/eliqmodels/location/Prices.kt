/*
 * Prices carrying only a currency, which may be null.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("currency") val currency: String?,
)
