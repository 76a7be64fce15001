package io.jalvolia.eliqmodels.login

import com.google.gson.annotations.SerializedName

/** The signed-in user as the backend sends it and the UserModel table keeps it. */
data class UserModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("language_code") val language_code: String?,
    @SerializedName("terms_accepted") val terms_accepted: String?,
)
