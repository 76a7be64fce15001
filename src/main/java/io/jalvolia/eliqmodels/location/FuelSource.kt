/*
 * Where a fuel's data comes from; Gson maps "meter" and "pv_disagg".
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

enum class FuelSource {
    @SerializedName("meter") METER,
    @SerializedName("pv_disagg") PV_DISAGG,
}
