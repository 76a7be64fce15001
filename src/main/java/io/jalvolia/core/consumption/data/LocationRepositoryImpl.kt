package io.jalvolia.core.consumption.data

import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.connections.ConnectionMetaData.Status

/**
 * This when has no else branch, so any new Status value stops compilation until it is mapped here.
 */
private fun ConnectionMetaData.toLocationConnectionStatus(): LocationConnectionStatus = when (status) {
    Status.OK -> LocationConnectionStatus.OK
    Status.NOT_CONNECTED -> LocationConnectionStatus.NOT_CONNECTED
    Status.ACTION_REQUIRED -> LocationConnectionStatus.ACTION_REQUIRED
    Status.AWAITING_CONFIRMATION -> LocationConnectionStatus.AWAITING_CONFIRMATION
    Status.AWAITING_FIRST_DATA_SYNC -> LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC
}
