package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.core.utilities.extensions.hasNoToDate
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.connections.UserConnectionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserConnectionsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val connectWebTypeUseCase: ConnectWebTypeUseCase
) : UserConnectionsUseCase {

    override suspend fun fetchUserConnections() {
        // Connections are requested only while the connect-meter home card is present; otherwise
        // nothing is fetched.
        if (HomeCard.CONNECT_METER in getHomeCardsUseCase()) {
            userRepository.getUserConnections()
        }
    }

    override suspend fun fetchUserConnectionURI(callbackUri: String) {
        // The webview flow returns to the caller's callback URI; every other web type uses the
        // fixed app intent URI.
        val uri = when (connectWebTypeUseCase()) {
            ConnectWebType.WEBVIEW -> callbackUri
            else -> "intent://app.example"
        }
        userRepository.getConnectMeterURI(uri)
    }

    // A successful result with at least one connected connection is resolved
    // further from the state of the current location.
    override fun getUserConnectionsResult(): Flow<UserConnectionsResult> =
        userRepository.getUserConnectionsResult().map { result ->
            if (result is UserConnectionsResult.Success) {
                // Branch order matters. With no CONNECTED entry the list passes through unchanged.
                // With one, a location with fuel and to-date data gives Connected, a fuel-less location
                // gives NoFuel, a location with no to-date gives WaitingSync, and anything else gives Error.
                when {
                    result.data.none { it.status == UserConnectionStatus.CONNECTED } ->
                        UserConnectionsResult.Success(result.data)
                    result.data.any { it.status == UserConnectionStatus.CONNECTED } &&
                        getLocationUseCase.getCurrentLocation().let { !it.hasNoFuel() && !it.hasNoToDate() } ->
                        UserConnectionsResult.Connected
                    getLocationUseCase.getCurrentLocation().hasNoFuel() ->
                        UserConnectionsResult.NoFuel
                    getLocationUseCase.getCurrentLocation().hasNoToDate() ->
                        UserConnectionsResult.WaitingSync
                    else -> UserConnectionsResult.Error
                }
            } else {
                // Non-success results are forwarded unchanged.
                result
            }
        }

    override fun getConnectMeterURIResult(): Flow<UserConnectionURIResult> {
        return userRepository.getConnectMeterURIResult()
    }
}
