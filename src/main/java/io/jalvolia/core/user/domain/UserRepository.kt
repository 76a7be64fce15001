package io.jalvolia.core.user.domain

import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.model.UserConnectionsResult
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference
import kotlinx.coroutines.flow.Flow

/** The signed-in user's data held by the backend: marketing preferences and meter connections. */
interface UserRepository {
    fun getUser(): UserModel?
    suspend fun getMarketingPreferences(): ApiResult<List<MarketingPreference>>
    suspend fun patchMarketingPreferences(prefs: List<UserMarketingPref>): ApiResult<List<MarketingPreference>>

    /** Fetches the connections; the outcome goes to getUserConnectionsResult. */
    suspend fun getUserConnections()
    fun getUserConnectionsResult(): Flow<UserConnectionsResult>

    /** Fetches the connect-meter address for callbackUri; the outcome goes to getConnectMeterURIResult. */
    suspend fun getConnectMeterURI(callbackUri: String)
    fun getConnectMeterURIResult(): Flow<UserConnectionURIResult>
}
