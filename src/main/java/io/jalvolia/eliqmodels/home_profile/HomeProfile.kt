package io.jalvolia.eliqmodels.home_profile

import com.google.gson.annotations.SerializedName

/** A location's home profile: its questions by group, with the answers given so far. */
sealed class HomeProfile {
    data class Data(val data: Map<String, ArrayList<Property>>) : HomeProfile()
    object Error : HomeProfile()
    object NotInitialized : HomeProfile()
}

/** The backend's home profile, with the picture of such a home. */
data class HomeProfileResponse(
    @SerializedName("data") val data: Map<String, ArrayList<Property>>,
    @SerializedName("image_url") val imageUrl: String?,
)

/** Sets the answer of the property at path (its key). */
data class PatchHomeProfile(
    @SerializedName("op") val op: String = "replace",
    @SerializedName("path") val path: String,
    @SerializedName("value") val value: Any?,
)
