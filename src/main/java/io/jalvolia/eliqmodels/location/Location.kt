package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.insights.Resolution

/**
 * A user's location as the backend sends it and the Location table keeps it. current is the
 * app's own flag for the selected location; the backend never sends it.
 */
data class Location(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: Address?,
    @SerializedName("market_region_name") val marketRegionName: String,
    @SerializedName("currency_code") val currency_code: String?,
    @SerializedName("fuels") val fuels: LocationFuels?,
    @SerializedName("pv_systems") val pv_systems: List<PvSystem>?,
    @SerializedName("current") val current: Boolean = false,
) {
    fun hasPVSystem(): Boolean = !pv_systems.isNullOrEmpty()

    /** Smart: some fuel is metered at an hour or finer. */
    fun isSmart(): Boolean = listOfNotNull(fuels?.electricity, fuels?.gas, fuels?.district_heating)
        .any { (it.consumption?.resolution?.order ?: Int.MAX_VALUE) <= Resolution.HOUR.order }
}
