package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName

enum class ConsumptionUnit(val remoteName: String) {
    @SerializedName("cost") COST("cost"),
    @SerializedName("energy") ENERGY("energy"),
    @SerializedName("co2") CO2("co2");

    companion object {
        /** An unknown or missing name falls back to ENERGY. */
        fun fromRemote(name: String?): ConsumptionUnit = values().firstOrNull { it.remoteName == name } ?: ENERGY
    }
}
