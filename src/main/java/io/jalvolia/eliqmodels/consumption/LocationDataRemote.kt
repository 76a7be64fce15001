package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime

/**
 * A series: value i covers the period from plus i resolution steps; null where there is no data.
 * co2 (kg) only when it was asked for.
 */
data class LocationDataRemote(
    @SerializedName("data") val data: List<Double?>,
    @SerializedName("from") val from: LocalDateTime?,
    @SerializedName("to") val to: LocalDateTime?,
    @SerializedName("resolution") val resolution: Resolution?,
    @SerializedName("unit") val unit: ConsumptionUnit?,
    @SerializedName("co2") val co2: List<Double?>? = null,
)

/** A location's CO2 (kg) per resolution step from from on. */
data class CO2Emission(
    val co2: List<Double?>,
    val from: LocalDateTime?,
    val to: LocalDateTime?,
    val resolution: Resolution?,
)
