/*
 * Fuels by their JSON names, which Gson maps through @SerializedName; remoteName keeps the same
 * string as text.
 */
package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

enum class FuelType(val remoteName: String) {
    @SerializedName("elec") ELECTRICITY("elec"),
    @SerializedName("gas") GAS("gas"),
    @SerializedName("district_heating") DISTRICT_HEATING("district_heating"),
}
