package io.jalvolia.eliqmodels.ev

import com.google.gson.annotations.SerializedName

/** A user's electric vehicle and its charging state now. */
data class EvVehicle(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("battery_level") val batteryLevel: Int?,
    @SerializedName("range_km") val rangeKm: Int?,
    @SerializedName("charging_state") val chargingState: String,
    @SerializedName("smart_charging") val smartCharging: Boolean,
)
