/*
 * Keeps the current location's home profile in LiveData and reports loads and progress through a
 * replaying SharedFlow. Fetch and patch both pass their ApiResult to store. store posts the
 * profile or Error, saves the personalised image URL to preferences and the image StateFlow, and
 * emits Loaded with the heat-pump flag. The home and account image accessors share one flow and
 * one preference key. A preference flag marks whether the user was already prompted.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.utilities.extensions.needsAnnualConsumption
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.HomeProfileResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class HomeProfileRepositoryImpl @Inject constructor(
    private val homeProfileDataSource: HomeProfileDataSource,
    private val preferenceManager: PreferenceManager,
    private val features: Features,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val shouldShowPersonalisedImagesUseCase: ShouldShowPersonalisedImagesUseCase,
    private val getLocationUseCase: GetLocationUseCase,
) : HomeProfileRepository {

    /**
     * Starts as NotInitialized, so observers can tell that no fetch has happened from a failed
     * one, which is Error.
     */
    private val homeProfile = MutableLiveData<HomeProfile>(HomeProfile.NotInitialized)
    /**
     * replay = 1 keeps the last result for a collector that subscribes after the emit.
     */
    private val resultStatus = MutableSharedFlow<HomeProfileResult>(replay = 1)
    /**
     * Seeded from preferences, so the last saved image shows before any fetch.
     */
    private val homeImageUrl = MutableStateFlow(getHomeImageUrlLocal())

    override val homeImageUrlFlow: Flow<String> = homeImageUrl
    override fun getHomeImageUrlLocal(): String = preferenceManager.getValueString(HOME_IMAGE_URL)
    override fun getAccountImageUrlFlow(): Flow<String> = homeImageUrl
    override fun getAccountImageUrlLocal(): String = getHomeImageUrlLocal()

    override fun getHomeProfile(): LiveData<HomeProfile> = homeProfile
    override fun getResultStatus(): SharedFlow<HomeProfileResult> = resultStatus

    override suspend fun fetchHomeProfile(location: Location, hasMultipleLocations: Boolean) =
        store(homeProfileDataSource.getHomeProfile(location.id))

    override suspend fun patchHomeProfile(location: Location?, patchList: List<PatchHomeProfile>) {
        // Without a given or current location, nothing is sent and the profile stays as it is.
        val target = location ?: getLocationUseCase.getCurrentLocation() ?: return
        store(homeProfileDataSource.patchHomeProfile(target.id, patchList))
    }

    override suspend fun setHomeProfile(homeProfile: HomeProfile) = this.homeProfile.postValue(homeProfile)

    override suspend fun setProgressStatus(value: Boolean) {
        // Before a successful fetch the cast gives null and the heat-pump flag is false. The
        // annual-consumption flag is false when there is no current location.
        val profile = homeProfile.value as? HomeProfile.Data
        resultStatus.emit(
            HomeProfileResult.ProgressCompleted(
                value, getLocationUseCase.getCurrentLocation()?.needsAnnualConsumption() ?: false, profile.hasHeatPump()
            )
        )
    }

    override fun isRequiredEnabled(): Boolean = shouldShowHomeWizardUseCase()

    /**
     * True until clearFreshLogin stores a value under the key.
     */
    override fun isFeatureEnabled(): Boolean = preferenceManager.getValueString(PROMPTED).isEmpty()

    override fun clearFreshLogin() = preferenceManager.save(PROMPTED, "true")

    override fun clearData() {
        // Only memory is reset: the saved URL stays in preferences, so getHomeImageUrlLocal still
        // returns it. The replayed result status stays as well.
        homeProfile.postValue(HomeProfile.NotInitialized)
        homeImageUrl.value = ""
    }

    /** A failed fetch leaves the profile as Error; a fetched one is reported with its heat pump. */
    private suspend fun store(result: ApiResult<HomeProfileResponse>) {
        // Any non-success result ends here. Image and result status stay unchanged, and no Loaded
        // is emitted.
        if (result !is ApiResult.Success) {
            homeProfile.postValue(HomeProfile.Error)
            return
        }
        val profile = HomeProfile.Data(result.data.data)
        homeProfile.postValue(profile)
        // With personalised images off, an empty URL is stored, which clears any earlier image in
        // both preferences and the flow.
        val image = result.data.imageUrl.takeIf { shouldShowPersonalisedImagesUseCase() }.orEmpty()
        preferenceManager.save(HOME_IMAGE_URL, image)
        homeImageUrl.value = image
        // postValue hands the profile to the main thread, so observers of getHomeProfile may get
        // it after this emit.
        resultStatus.emit(HomeProfileResult.Loaded(profile.hasHeatPump()))
    }

    /**
     * Looks through every list in the profile map. An item with key "heating" and value
     * "heat_pump" gives true; another value, no such item, or a null profile gives false.
     */
    private fun HomeProfile.Data?.hasHeatPump() =
        this?.data?.values?.flatten()?.any { it.key == HEATING && it.value == HEAT_PUMP } ?: false

    private companion object {
        const val HOME_IMAGE_URL = "home_image_url"
        const val PROMPTED = "home_profile_prompted"
        const val HEATING = "heating"
        const val HEAT_PUMP = "heat_pump"
    }
}
