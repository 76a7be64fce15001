/*
 * Backs HomeProfileDataSource with EliqApi. Each method passes its request to
 * BaseDataSource.getResult, which turns the call's outcome into an ApiResult.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.HomeProfileResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class HomeProfileDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), HomeProfileDataSource {
    override suspend fun getHomeProfile(locationId: Int): ApiResult<HomeProfileResponse> =
        getResult { service.getHomeProfile(locationId) }

    /**
     * The whole patch list goes in one request. Its response has the read's type, so the
     * repository stores both the same way.
     */
    override suspend fun patchHomeProfile(locationId: Int, patches: List<PatchHomeProfile>): ApiResult<HomeProfileResponse> =
        getResult { service.patchHomeProfile(locationId, patches) }
}
