/*
 * Declares the user-scoped backend calls: every method takes the numeric user id and wraps its
 * reply in ApiResult, and both marketing calls return the list of preferences.
 */
package io.jalvolia.core.user.domain

import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.connections.ConnectMeterUri
import io.jalvolia.eliqmodels.connections.UserConnection
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference

interface UserDataSource {
    suspend fun getMarketingPreferences(userId: Int): ApiResult<List<MarketingPreference>>
    /**
     * Takes only the answers being changed, each a consent key with its opt-in flag.
     */
    suspend fun patchMarketingPreferences(userId: Int, updatedPrefs: List<UserMarketingPref>): ApiResult<List<MarketingPreference>>
    suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel>
    suspend fun getUserConnections(userId: Int): ApiResult<List<UserConnection>>
    suspend fun getConnectMeterURI(userId: Int, callbackUri: String): ApiResult<ConnectMeterUri>
}
