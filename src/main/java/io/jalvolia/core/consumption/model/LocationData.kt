package io.jalvolia.core.consumption.model

import java.time.LocalDateTime

/**
 * A series: value i covers the period starting at from plus i steps of resolution (its remote
 * name); null where there is no value.
 */
data class LocationData(
    val data: List<Double?>,
    val from: LocalDateTime,
    val resolution: String,
)
