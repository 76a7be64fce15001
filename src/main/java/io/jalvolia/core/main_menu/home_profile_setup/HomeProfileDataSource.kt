/*
 * Reads and patches the home profile of the location with the given id. Both calls wrap the
 * backend's answer in an ApiResult of the same response type.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.HomeProfileResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.network.service.ApiResult

interface HomeProfileDataSource {
    suspend fun getHomeProfile(locationId: Int): ApiResult<HomeProfileResponse>

    suspend fun patchHomeProfile(locationId: Int, patches: List<PatchHomeProfile>): ApiResult<HomeProfileResponse>
}
