package io.jalvolia.eliqmodels.pv

import com.google.gson.annotations.SerializedName

/** What a location's solar panels produced in a period and what that was worth. */
data class PVSaving(
    @SerializedName("currency") val currency: String,
    @SerializedName("produced_kwh") val producedKwh: Double,
    @SerializedName("self_consumed_kwh") val selfConsumedKwh: Double,
    @SerializedName("exported_kwh") val exportedKwh: Double,
    /** The self-consumed energy at the hour's price: what was not bought. */
    @SerializedName("saved") val saved: Double,
    /** The exported energy at the hour's price. */
    @SerializedName("earned") val earned: Double,
)
