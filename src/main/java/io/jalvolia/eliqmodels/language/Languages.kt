package io.jalvolia.eliqmodels.language

import com.google.gson.annotations.SerializedName

/** The language codes the backend has texts for, such as "sv-SE". */
data class Languages(
    @SerializedName("languages") val languages: List<String>,
)
