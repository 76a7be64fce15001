/*
 * Shows the connect-meter popup when asked, otherwise goes on to the consent check.
 */
package io.jalvolia.core.main_menu

internal class ConnectMeterCheck(private val activity: TabBarActivity) {
    fun handle(showPopup: Boolean) {
        if (showPopup) activity.showConnectMeterPopup() else activity.checkConsent()
    }
}
