package io.jalvolia.eliqmodels.insights

import com.google.gson.annotations.SerializedName

/** order grows from the finest resolution to the coarsest. */
enum class Resolution(val remoteName: String, val order: Int) {
    @SerializedName("10min") TENTH_HOUR("10min", 0),
    @SerializedName("15min") FOURTH_HOUR("15min", 1),
    @SerializedName("30min") HALF_HOUR("30min", 2),
    @SerializedName("hour") HOUR("hour", 3),
    @SerializedName("day") DAY("day", 4),
    @SerializedName("week") WEEK("week", 5),
    @SerializedName("month") MONTH("month", 6),
    @SerializedName("month_plus") MONTH_PLUS("month_plus", 7),
    @SerializedName("year") YEAR("year", 8);

    companion object {
        /** An unknown or missing name falls back to DAY. */
        fun fromRemote(name: String?): Resolution = values().firstOrNull { it.remoteName == name } ?: DAY
    }
}
