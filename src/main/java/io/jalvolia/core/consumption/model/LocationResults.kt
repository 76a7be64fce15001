package io.jalvolia.core.consumption.model

import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.location.LocationDevice

/** The outcome of fetching a location's devices; the devices are stored on success. */
sealed class LocationDevicesResultStatus {
    data class Success(val devices: List<LocationDevice>) : LocationDevicesResultStatus()
    data class Error(val message: String) : LocationDevicesResultStatus()
}

/** Why there is no similar-homes comparison; NO_ERROR when there is one. */
enum class SimilarHomesErrorStatus {
    NO_ERROR,
    HOME_PROFILE_INSUFFICIENT,
    NOT_ENOUGH_CONTRIBUTORS,
    NO_MATCHING_GROUP,
}

/** The stored similar-homes values with the status of their last fetch. */
data class SimilarHomesDataWrapper(
    val data: List<SimilarHomes>,
    val error: SimilarHomesErrorStatus,
)
