package io.jalvolia.core.connect_meter.domain.model

import io.jalvolia.eliqmodels.connections.UserConnection

/** The user's meter connections, or what they mean for the current location. */
sealed class UserConnectionsResult {
    data class Success(val data: List<UserConnection>) : UserConnectionsResult()
    object Connected : UserConnectionsResult()
    object NoFuel : UserConnectionsResult()
    object WaitingSync : UserConnectionsResult()
    object Error : UserConnectionsResult()
}

/** Where to connect a meter; the backend sends the user back to redirectURI. */
sealed class UserConnectionURIResult {
    data class Success(val url: String, val redirectURI: String) : UserConnectionURIResult()
    object Error : UserConnectionURIResult()
}
