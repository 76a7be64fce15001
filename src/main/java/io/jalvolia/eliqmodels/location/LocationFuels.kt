package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.fuel.Fuel

/** The fuels a location has data for; an absent fuel is null. */
data class LocationFuels(
    @SerializedName("elec") val electricity: Fuel?,
    @SerializedName("gas") val gas: Fuel?,
    @SerializedName("district_heating") val district_heating: Fuel?,
)
