/*
 * An address holding only its street line, which may be null.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("street_address") val street_address: String?,
)
