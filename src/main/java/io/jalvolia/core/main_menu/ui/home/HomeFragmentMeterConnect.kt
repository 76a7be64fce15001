package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus

/**
 * Records the meter connection status on the cards view model. Locations are fetched only when the
 * status is OK.
 */
internal fun HomeFragment.handleMeterConnect(connectionStatus: LocationConnectionStatus) {
    homeCardsViewModel.addMeterConnectData(connectionStatus)
    if (connectionStatus == LocationConnectionStatus.OK) {
        homeViewModel.fetchLocations()
    }
}
