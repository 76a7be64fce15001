/*
 * Reads the renewal link once in onCreate from ContractRenewalViewModel. An empty link shows the
 * general error dialog, whose callback finishes the activity. Any other link becomes the whole
 * content view as a WebView.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.utilities.dialog.DialogFactory

/** The contract-renewal page in a web view; without a page, an error that closes the screen. */
class SettingContractRenewalActivity : BaseActivity() {

    override val trackableScreen = Screen.WEB_VIEW_CONTRACT_RENEWAL
    private val contractRenewalViewModel: ContractRenewalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = contractRenewalViewModel.getRenewalLink()
        // Empty covers both a missing entry and an entry without a url, because the view model
        // turns null into "".
        if (link.isEmpty()) {
            // No content view is set in this branch, so only the dialog is shown until it closes
            // the screen.
            DialogFactory.buildGeneralErrorDialog(this) { finish() }.show()
        } else {
            // The WebView is built in code on every onCreate, so a recreated activity loads the
            // page again from the start.
            setContentView(WebView(this).apply { loadUrl(link) })
        }
    }
}
