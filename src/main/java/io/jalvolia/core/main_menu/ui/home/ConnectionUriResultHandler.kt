/*
 * Handles the result of asking for a meter connection URI from the home screen. It closes the
 * loading dialog and logs an analytics event, then opens the URI in the way the home view model
 * chooses. If the request failed, it shows a general error dialog instead.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.net.Uri

import io.jalvolia.analytics.events.OpenEliqConnect
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType

@Suppress("unused")
internal class ConnectionUriResultHandler(
    private val homeFragment: HomeFragment
) {

    operator fun invoke(result: UserConnectionURIResult) {
        // The dialog is closed and the event is tracked before the branch, so both happen on
        // success and on failure alike.
        homeFragment.dismissLoadingDialog()
        homeFragment.trackEvent(OpenEliqConnect())
        if (result is UserConnectionURIResult.Success) {
            when (homeFragment.homeViewModel.getConnectWebType()) {
                ConnectWebType.WEBVIEW -> {
                    val intent =
                        Intent(homeFragment.requireActivity(), WebViewActivity::class.java).apply {
                            // These extras use plain string keys, so they must match the keys
                            // WebViewActivity reads.
                            putExtra("url", result.url)
                            putExtra(
                                "title",
                                homeFragment.translation.connect_meter.connect_button
                            )
                            putExtra("callbackUri", result.redirectURI)
                        }
                    homeFragment.startActivity(intent)
                }
                ConnectWebType.INTERNAL_BROWSER -> {
                    Utilities.openWebBrowser(context = homeFragment.requireContext(), result.url)
                }
                ConnectWebType.DEFAULT_BROWSER -> {
                    Intent(Intent.ACTION_VIEW, Uri.parse(result.url)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // If no activity can handle the view intent, for example when no browser
                        // is installed, nothing opens and no error dialog appears.
                        if (this.resolveActivity(homeFragment.requireActivity().packageManager) != null) {
                            homeFragment.startActivity(this)
                        }
                    }
                }
            }
        } else {
            DialogFactory.buildGeneralErrorDialog(context = homeFragment.requireContext()).show()
        }
    }
}
