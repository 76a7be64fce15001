package io.jalvolia.eliqmodels.forecast

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime

/** Expected values from from on, one per resolution step. */
data class LocationForecast(
    @SerializedName("data") val data: List<Double?>,
    @SerializedName("from") val from: LocalDateTime,
    @SerializedName("resolution") val resolution: Resolution,
    @SerializedName("unit") val unit: ConsumptionUnit,
)
