package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.insights.Resolution

interface GetTemperatureUseCase {
    /** The stored temperatures of the current location, as one series from the first stored date. */
    operator fun invoke(resolution: Resolution): LiveData<LocationData>
}
