/*
 * Current weather as Gson reads it; the serialized names map the backend's snake_case fields and
 * lowercase unit names onto these properties.
 */
package io.jalvolia.core.weather.domain.model

import com.google.gson.annotations.SerializedName

/** The weather at a location now. */
data class Weather(
    @SerializedName("temperature") val temperature: Double,
    @SerializedName("temperature_unit") val temperatureUnit: TemperatureUnit,
    @SerializedName("condition") val condition: String,
    @SerializedName("icon_url") val iconUrl: String?,
)

enum class TemperatureUnit {
    @SerializedName("celsius") CELSIUS,
    @SerializedName("fahrenheit") FAHRENHEIT,
}
