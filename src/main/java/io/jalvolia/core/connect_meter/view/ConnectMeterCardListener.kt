package io.jalvolia.core.connect_meter.view

/**
 * Receives taps on the connect-meter card and on its link.
 */
interface ConnectMeterCardListener {
    fun onConnectMeterCardClicked()
}
