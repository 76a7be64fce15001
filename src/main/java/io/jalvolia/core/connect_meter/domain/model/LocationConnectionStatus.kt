package io.jalvolia.core.connect_meter.domain.model

/**
 * ShouldAskForConnectMeterUseCaseImpl prompts only when the first status emitted after LOADING is NOT_CONNECTED.
 */
enum class LocationConnectionStatus {
    LOADING, ERROR, OK, NOT_CONNECTED, ACTION_REQUIRED, AWAITING_CONFIRMATION, AWAITING_FIRST_DATA_SYNC
}
