package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** The current location's home profile and the picture of the home. */
interface HomeProfileRepository {
    val homeImageUrlFlow: Flow<String>
    fun getHomeImageUrlLocal(): String
    fun getAccountImageUrlFlow(): Flow<String>
    fun getAccountImageUrlLocal(): String

    fun getHomeProfile(): LiveData<HomeProfile>
    fun getResultStatus(): SharedFlow<HomeProfileResult>

    suspend fun fetchHomeProfile(location: Location, hasMultipleLocations: Boolean)

    /** Without a location, the current one's profile is changed. */
    suspend fun patchHomeProfile(location: Location?, patchList: List<PatchHomeProfile>)
    suspend fun setHomeProfile(homeProfile: HomeProfile)
    suspend fun setProgressStatus(value: Boolean)

    /** Whether only the required questions are asked. */
    fun isRequiredEnabled(): Boolean

    /** Whether answered questions are asked again: only after a sign-in, until clearFreshLogin. */
    fun isFeatureEnabled(): Boolean
    fun clearFreshLogin()
    fun clearData()
}
