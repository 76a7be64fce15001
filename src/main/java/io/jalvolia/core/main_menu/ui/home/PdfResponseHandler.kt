/*
 * Closes the loading dialog, then opens a downloaded PDF under the name from the home view model,
 * or shows an error dialog.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory

import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

internal class PdfResponseHandler(
    private val homeFragment: HomeFragment
) {

    operator fun invoke(body: ResponseBody) {
        homeFragment.dismissLoadingDialog()
        // A body equal to okhttp's EMPTY_RESPONSE takes the error branch; every other body is
        // streamed out.
        if (body != EMPTY_RESPONSE) {
            Utilities.openPDFContent(
                context = homeFragment.requireContext(),
                body.byteStream(),
                fileName = homeFragment.homeViewModel.getPDFName()
            )
        } else {
            DialogFactory.buildErrorDialog(context = homeFragment.requireContext()).show()
        }
    }
}
