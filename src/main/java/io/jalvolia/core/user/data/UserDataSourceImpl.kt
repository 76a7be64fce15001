package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.UserDataSource
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.UpdatePref
import javax.inject.Inject

/**
 * This is an implementation of [UserDataSource] which handles user information: marketing
 * preferences, user details, user connections and the connect meter link, all requested by
 * user id.
 *
 * This uses [EliqApi] under the hood for utilizing the REST API.
 *
 * This object makes use of [BaseDataSource]
 *
 * @property service the [EliqApi] instance to use
 * @constructor This will be constructed by Dagger-Hilt, simply requiring an
 * [EliqApi] instance to be found in the generated dagger graph.
 */
class UserDataSourceImpl @Inject constructor(private val service: EliqApi) :
    BaseDataSource(),
    UserDataSource {

    /**
     * Callers get the call's outcome as an ApiResult rather than the raw response.
     */
    override suspend fun getMarketingPreferences(
        userId: Int
    ): ApiResult<List<MarketingPreference>> = getResult {
        service.getMarketingPreferences(userId)
    }

    override suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>
    ) = getResult {
        // Each preference is sent as only its consent key and opt-in flag. An empty list is sent
        // as it is.
        service.patchMarketingPreferences(userId, updatedPrefs.map(::toUpdatePref))
    }

    /**
     * Argument order follows UpdatePref's constructor: the consent key, then the opt-in flag.
     */
    private fun toUpdatePref(pref: UserMarketingPref): UpdatePref = UpdatePref(
        pref.consentKey,
        pref.userOptedIn
    )

    override suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel> =
        getResult {
            // The endpoint takes a list, so the single patch body is sent as a one-element list.
            service.patchUser(userId, listOf(body))
        }

    override suspend fun getUserConnections(userId: Int) = getResult {
        service.getUserConnections(userId)
    }

    override suspend fun getConnectMeterURI(userId: Int, callbackUri: String) = getResult {
        service.getConnectMeterURI(userId, callbackUri)
    }
}
