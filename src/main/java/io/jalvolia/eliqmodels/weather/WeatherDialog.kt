package io.jalvolia.eliqmodels.weather

/**
 * The weather details dialog's texts: {{temperature}} and {{weather_condition}} stand for the
 * shown temperature and condition.
 */
data class WeatherDialog(
    val title: String = "",
    val temperature_description: String = "",
    val condition_description: String = "",
    val provider: String = "",
)
