package io.jalvolia.eliqmodels.similar_homes

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime

/**
 * What homes like this one used, one value per resolution step. error_code names why there is
 * no comparison (e.g. "home_profile_insufficient"); null when there is one.
 */
data class SimilarHomesResponse(
    @SerializedName("data") val data: List<Double?>,
    @SerializedName("from") val from: LocalDateTime?,
    @SerializedName("resolution") val resolution: Resolution?,
    @SerializedName("error_code") val errorCode: String?,
)
