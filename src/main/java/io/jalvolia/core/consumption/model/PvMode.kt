package io.jalvolia.core.consumption.model

/** Which PV card the home screen shows: production against use, or import against export. */
enum class PvMode {
    Default,
    Disaggregation,
}
