package io.jalvolia.eliqmodels.meter_reads

import com.google.gson.annotations.SerializedName

/** A meter whose reading the user submits, with its last reading. */
data class Meter(
    @SerializedName("id") val id: String,
    @SerializedName("fuel") val fuel: String,
    @SerializedName("unit") val unit: String,
    @SerializedName("last_read_value") val lastReadValue: Double?,
    @SerializedName("last_read_date") val lastReadDate: String?,
)

/** A reading of a meter on a date (yyyy-MM-dd). */
data class MeterRead(
    @SerializedName("meter_id") val meterId: String,
    @SerializedName("value") val value: Double,
    @SerializedName("date") val date: String,
)
