package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import kotlinx.coroutines.flow.Flow

interface UserConnectionsUseCase {
    suspend fun fetchUserConnections()

    /** Fetches the connect-meter page; only the in-app web view returns to callbackUri. */
    suspend fun fetchUserConnectionURI(callbackUri: String = "intent://app.example")

    fun getUserConnectionsResult(): Flow<UserConnectionsResult>

    fun getConnectMeterURIResult(): Flow<UserConnectionURIResult>
}
