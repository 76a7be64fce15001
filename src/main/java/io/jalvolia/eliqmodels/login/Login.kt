/*
 * Sign-up response and user-patch request shapes. The two enums hold the JSON-Patch op and path
 * strings that UserPatchRequest's op and path take, such as "replace" on "/language_code".
 */
package io.jalvolia.eliqmodels.login

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.common.Ticket

data class SignUpUrlResponse(
    @SerializedName("redirect_url") val redirect_url: String,
    @SerializedName("ticket") val ticket: Ticket,
)

/** One JSON-Patch operation on the user. */
data class UserPatchRequest(
    @SerializedName("op") val op: String,
    @SerializedName("path") val path: String,
    @SerializedName("value") val value: String,
)

enum class UserPatchType(val type: String) {
    REPLACE("replace"),
}

enum class UserPatchPath(val path: String) {
    TERMS_ACCEPTED("/terms_accepted"),
    LANGUAGE_CODE("/language_code"),
}
