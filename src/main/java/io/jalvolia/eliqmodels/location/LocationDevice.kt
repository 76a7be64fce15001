package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

/** A meter or sensor at a location, one row of the LocationDevice table. */
data class LocationDevice(
    @SerializedName("id") val id: String,
    @SerializedName("location_id") val location_id: Int,
    @SerializedName("created_date") val created_date: String?,
    @SerializedName("ext_ref") val ext_ref: String,
    @SerializedName("freq_log") val freq_log: Int,
    @SerializedName("freq_send") val freq_send: Int,
    @SerializedName("fuel") val fuel: String,
    @SerializedName("model") val model: String?,
    @SerializedName("name") val name: String?,
)
