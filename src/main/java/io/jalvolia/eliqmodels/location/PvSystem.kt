package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

/** A PV system at a location; its id keys the production series. */
data class PvSystem(
    @SerializedName("id") val id: Int,
)
