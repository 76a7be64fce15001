package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class LocationConnectionsUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
) : LocationConnectionsUseCase {

    /**
     * Only where the app offers connecting a meter: the home card or the settings item. Waits for a
     * current location (on a first sign-in the homes are stored after the main screen starts).
     */
    override suspend fun fetchLocationConnections() {
        if (HomeCard.CONNECT_METER !in getHomeCardsUseCase() &&
            getSettingsItemsUseCase.getSettingItem(SettingsType.METER_CONNECTION) == null
        ) return
        val locationId = locationRepository.getCurrentLocationIdFlow().filterNotNull().first()
        locationRepository.getLocationConnections(locationId)
    }

    override fun getLocationConnectionsResult(): Flow<LocationConnectionStatus> =
        locationRepository.getLocationConnectionsResult()
}
