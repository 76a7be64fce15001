package io.jalvolia.core.weather.data

/** Backend calls for this feature; its repository adds the calls it makes. */
interface WeatherDataSource
