/*
 * Reads the stored user from the DAO and uses its id for each backend call through UserDataSource.
 * The marketing calls return their ApiResult directly. The connection and connect-meter calls
 * return nothing and instead emit a success or error into shared flows, which callers collect
 * through the matching Result getters, so a fetch has to run before those flows carry anything.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.user.domain.UserDataSource
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/** Calls for the stored user; without one they end in an error and send nothing. */
class UserRepositoryImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val userDAO: UserDAO,
) : UserRepository {

    /**
     * replay = 1: a collector that subscribes after a fetch still gets the latest outcome right
     * away.
     */
    private val connections = MutableSharedFlow<UserConnectionsResult>(replay = 1)
    private val connectMeterUri = MutableSharedFlow<UserConnectionURIResult>(replay = 1)

    override fun getUser() = userDAO.getUser()

    /**
     * The elvis branch applies only when getUser() is null, because the data source returns a
     * non-null ApiResult.
     */
    override suspend fun getMarketingPreferences() =
        getUser()?.let { userDataSource.getMarketingPreferences(it.id) } ?: NO_USER

    override suspend fun patchMarketingPreferences(prefs: List<UserMarketingPref>) =
        getUser()?.let { userDataSource.patchMarketingPreferences(it.id, prefs) } ?: NO_USER

    override suspend fun getUserConnections() {
        val result = getUser()?.let { userDataSource.getUserConnections(it.id) }
        // With no user the result is null and therefore not Success, so Error is emitted in that
        // case too.
        connections.emit(if (result is ApiResult.Success) UserConnectionsResult.Success(result.data) else UserConnectionsResult.Error)
    }

    override fun getUserConnectionsResult() = connections

    override suspend fun getConnectMeterURI(callbackUri: String) {
        val result = getUser()?.let { userDataSource.getConnectMeterURI(it.id, callbackUri) }
        // On success the requested callbackUri is carried in the result next to the returned uri.
        connectMeterUri.emit(
            if (result is ApiResult.Success) UserConnectionURIResult.Success(result.data.uri, callbackUri)
            else UserConnectionURIResult.Error
        )
    }

    override fun getConnectMeterURIResult() = connectMeterUri

    private companion object {
        /**
         * One shared instance is returned by every marketing call made when no user is stored.
         */
        val NO_USER = ApiResult.Error("no_user", ApiError(message = "no_user"))
    }
}
