package io.jalvolia.core.ev.domain.model

/** The EV card: the vehicle, its battery and range, and how it charges. */
data class EvCardData(
    val vehicleName: String,
    val batteryLevel: Int?,
    val rangeKm: Int?,
    val chargingState: String,
    val smartCharging: Boolean,
    val vehicleId: String,
)
