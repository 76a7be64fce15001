package io.jalvolia.core.consumption.model

/**
 * The fuels the screens offer. The remote model has its own FuelType; toRemote/toUi convert.
 */
enum class FuelType {
    ELECTRICITY,
    GAS,
    DISTRICT_HEATING,
}
