/*
 * Decides whether to prompt for a meter connection, returning true only when the meter-connection
 * settings item exists, the location reports no fuel, and the first non-LOADING connection status
 * is NOT_CONNECTED.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ShouldAskForConnectMeterUseCaseImpl @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val locationConnectionsUseCase: LocationConnectionsUseCase
) : ShouldAskForConnectMeterUseCase {
    override suspend operator fun invoke(location: Location?): Boolean {
        // Without a METER_CONNECTION settings item the answer is false and the connection flow is
        // never collected.
        if (getSettingsItemsUseCase.getSettingItem(SettingsType.METER_CONNECTION) == null) return false
        if (!location.hasNoFuel()) return false
        // The first status that is not the fetch's LOADING.
        val result =
            locationConnectionsUseCase.getLocationConnectionsResult().first { it != LocationConnectionStatus.LOADING }
        // Any other status, such as ERROR or ACTION_REQUIRED, gives false.
        return result == LocationConnectionStatus.NOT_CONNECTED
    }
}
