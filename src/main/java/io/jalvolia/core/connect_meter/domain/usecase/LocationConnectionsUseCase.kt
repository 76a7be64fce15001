package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import kotlinx.coroutines.flow.Flow

interface LocationConnectionsUseCase {
    /** Fetches the current location's meter connection; the status arrives through the result flow. */
    suspend fun fetchLocationConnections()

    fun getLocationConnectionsResult(): Flow<LocationConnectionStatus>
}
