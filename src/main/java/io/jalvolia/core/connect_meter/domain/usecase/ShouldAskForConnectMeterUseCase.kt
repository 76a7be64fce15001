package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface ShouldAskForConnectMeterUseCase {
    /** Whether to prompt the user to connect a meter for the location. */
    suspend operator fun invoke(location: Location?): Boolean
}
