package io.jalvolia.core.base

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase

/**
 * Makes the location at this position of getAllLocations() the current one, then drops the data
 * cached for the one before. locationId is that position: the selectors pass their item index.
 */
suspend fun selectLocation(refreshDataUseCase: RefreshDataUseCase, getLocationUseCase: GetLocationUseCase, locationId: Int) {
    getLocationUseCase.setMainLocation(locationId)
    refreshDataUseCase()
}
