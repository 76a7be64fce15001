/*
 * A Hilt-injected view model that loads, caches and patches a home profile through
 * HomeProfileRepository. It picks an input fragment for each profile property by its data type,
 * and passes location and yearly estimate calls on to their use cases. Fetch and estimate calls
 * run through onIO. Patches are chained jobs on viewModelScope, so they reach the repository in
 * call order and awaitPatches can wait for all of them. Observing getHomeProfile keeps
 * requiredProperties current, and hasRequiredProperties reads that list.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectCounterFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.SingleSelectFragment
import io.jalvolia.core.utilities.extensions.isNull
import io.jalvolia.core.utilities.extensions.needsAnnualConsumption
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeProfileViewModel @Inject constructor(
    private val homeProfileRepository: HomeProfileRepository,
    private val locationRepository: LocationRepository,
    private val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val yearlyEstimateUseCase: YearlyEstimateUseCase,
    private val features: Features
) : ViewModel() {

    /**
     * Only the getHomeProfile mapping writes this list, so it stays empty until that LiveData is
     * observed and emits.
     */
    private var requiredProperties: List<Property> = emptyList()

    /**
     * Looked up again on every read, so it follows changes to the current location.
     */
    val address: Address?
        get() = getLocationUseCase.getCurrentLocation()?.address

    /** The latest patch; each one starts after the one before it. */
    private var patch: Job? = null

    fun patchHomeProfile(location: Location?, patchList: List<PatchHomeProfile>) {
        val previous = patch
        // The new job holds the previous one and joins it first, so patches run one after another
        // in call order. For calls A then B, B's repository patch starts only after A's job has
        // finished.
        patch = viewModelScope.launch(Dispatchers.IO) { previous?.join(); homeProfileRepository.patchHomeProfile(location, patchList) }
    }

    /** Returns once every patch asked for so far is done. */
    suspend fun awaitPatches() { patch?.join() }

    fun fetchHomeProfile(location: Location?) {
        (location ?: locationRepository.getLocation())?.let {
            onIO {
                // The second argument is true only when more than one location exists. With a
                // single location it is false.
                homeProfileRepository.fetchHomeProfile(it, getLocationUseCase.getAllLocations().size > 1)
            }
        }
    }

    fun getHomeProfileResult(): SharedFlow<HomeProfileResult> = homeProfileRepository.getResultStatus()

    /**
     * Each call builds a new mapped LiveData. While it is observed, the mapping runs on every
     * emission and refreshes requiredProperties as a side effect.
     */
    fun getHomeProfile(): LiveData<HomeProfile> = homeProfileRepository.getHomeProfile().map {
        requiredProperties = getRequiredProperties(it)
        it
    }

    private fun getRequiredProperties(homeProfile: HomeProfile): List<Property> =
        if (homeProfile is HomeProfile.Data) {
            HomeProfileUtility.getProperties(homeProfile, homeProfileRepository.isRequiredEnabled())
        }else{
            listOf()
        }
            .filter { homeProfileRepository.isFeatureEnabled() || it.value == null }

    fun setHomeProfile(homeProfile: HomeProfile) {
        viewModelScope.launch { homeProfileRepository.setHomeProfile(homeProfile) }
    }

    suspend fun setProgressStatus(value: Boolean) {
        homeProfileRepository.setProgressStatus(value)
    }

    fun getTypedFragment(property: Property, saveBtnText: String): BaseFragment {
        // Chooses by the raw data_type string. Any type not listed falls back to the number
        // fragment, just like "number".
        return when (property.data_type) {
            "single_select" -> {
                SingleSelectFragment.newInstance(property, saveBtnText)
            }
            "number" -> NumberSelectFragment.newInstance(property, saveBtnText)
            "multiple_select_counter" -> {
                MultipleSelectCounterFragment.newInstance(property, saveBtnText)
            }
            "multiple_select" -> {
                MultipleSelectFragment.newInstance(property, saveBtnText)
            }
            else -> NumberSelectFragment.newInstance(property, saveBtnText)
        }
    }

    fun getProperties(): List<Property> {
        // Reads the current value synchronously, so before the first emission it is null and the
        // result is an empty list. Unlike getRequiredProperties, no value filter is applied.
        val profileHome = homeProfileRepository.getHomeProfile().value
        return when {
            profileHome is HomeProfile.Data && profileHome.data.isNotEmpty() -> {
                HomeProfileUtility.getProperties(profileHome, homeProfileRepository.isRequiredEnabled())
            }
            else -> listOf()
        }
    }

    fun fetchSimilarHomesData(owner: LifecycleOwner) {
        // Every non-null location emitted while owner is active starts a similar-homes fetch. Each
        // call registers another observer, so two calls fetch twice per emission.
        getLocationUseCase.invoke().observe(owner) { it?.let { onIO { fetchSimilarHomesDataUseCase(it) } } }
    }

    fun setMainLocation(position: Int) {
        getLocationUseCase.setMainLocation(position)
    }

    fun getCurrentLocation(): Location? = getLocationUseCase.getCurrentLocation()

    /**
     * Returns an empty string when there is no location, address or street address.
     */
    fun getStreetAddress(): String = locationRepository.getLocation()?.address?.street_address ?: ""


    fun getAccountImageFlow(): Flow<String> = homeProfileRepository.getAccountImageUrlFlow()


    fun getAccountImageLocal(): String = homeProfileRepository.getAccountImageUrlLocal()


    fun getLocationFromId(id: Int) = getLocationUseCase.getLocationFromId(id)

    fun hasRequiredProperties(): Boolean = requiredProperties.isNotEmpty()

    fun shouldShowWizard() = shouldShowHomeWizardUseCase()


    fun clearFreshLogin() = homeProfileRepository.clearFreshLogin()


    fun shouldDisplayMaps(): Boolean {
        return features.showHomeProfileMaps.value
    }

    fun fetchYearlyEstimate(location: Location? = null) {
        (location ?: locationRepository.getLocation())?.let {
            // Only locations for which needsAnnualConsumption holds trigger a fetch; otherwise the
            // call does nothing.
            if (it.needsAnnualConsumption()) {
                fetchEstimate(it.id)
            }
        }
    }

    private fun fetchEstimate(locationId: Int) {
        onIO { yearlyEstimateUseCase.fetchYearlyEstimate(locationId) }
    }

    private fun postEstimate(estimate: Estimate, locationId: Int) {
        onIO {
            yearlyEstimateUseCase.postYearlyEstimate(estimate, locationId)
        }
    }

    fun postYearlyEstimate(value: Estimate, locationId: Int?) {
        // An explicit id always posts. Without one, the repository's location is used, and the
        // estimate is posted only when isNull holds for its electricity fuel. Nothing is posted
        // when there is no location.
        if (locationId != null) {
            postEstimate(value, locationId)
        } else {
            locationRepository.getLocation()?.let {
                if (it.fuels?.electricity.isNull()) {
                    postEstimate(value, it.id)
                }
            }
        }
    }

    fun getEstimateResult(): Flow<List<Estimate>> = yearlyEstimateUseCase.getYearlyEstimate()

    fun getPostEstimateResult(): Flow<PostEstimateResult> = yearlyEstimateUseCase.getPostEstimateResult()

}
