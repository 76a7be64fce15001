/*
 * Gives callers the location repository's stored locations, passing almost every member straight
 * through. Only getCurrentLocation does its own work, scanning the stored array for the entry
 * flagged current; the two extension properties are shorthand for the current location.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The stored locations and the current one; positions index getAllLocations(). */
interface GetLocationUseCase {
    /** The current location as it changes. */
    operator fun invoke(): LiveData<Location?>
    fun getAllLocations(): Array<Location>
    fun getAllLocationsFlow(): Flow<Array<Location>>
    fun getCurrentLocation(): Location?
    fun getCurrentLocationFlow(): Flow<Location?>
    val hasMultipleLocationsFlow: Flow<Boolean>
    fun getLocationFromId(id: Int): Location
    fun setMainLocation(position: Int)
}

class GetLocationUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
) : GetLocationUseCase {
    override fun invoke() = locationRepository.getLocationLiveData()
    override fun getAllLocations() = locationRepository.getAllLocations()
    override fun getAllLocationsFlow() = locationRepository.getLocationsFlow()
    /**
     * Reads the array on each call instead of the current-location flow; with no entry flagged
     * current it returns null, and with several flagged, the first in array order wins.
     */
    override fun getCurrentLocation() = getAllLocations().firstOrNull { it.current }
    override fun getCurrentLocationFlow() = locationRepository.getCurrentLocationFlow()
    /**
     * A getter, so each read asks the repository for a fresh flow.
     */
    override val hasMultipleLocationsFlow get() = locationRepository.getHasMultipleLocationsFlow()
    override fun getLocationFromId(id: Int) = locationRepository.getLocationFromId(id)
    override fun setMainLocation(position: Int) = locationRepository.setMainLocation(position)
}

/** The current location once there is one, as it changes; callers that read it this way need one. */
val GetLocationUseCase.currentLocationFlow: Flow<Location> get() = getCurrentLocationFlow().filterNotNull()

/**
 * A property view of getCurrentLocation(), so each read scans the locations again.
 */
val GetLocationUseCase.currentLocation: Location? get() = getCurrentLocation()
