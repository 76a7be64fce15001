/*
 * Handles the result of a payment URL request. The loading dialog is closed, and then a usable URL
 * opens in the browser with a payment analytics event, or the general error dialog is shown.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory

internal fun HomeFragment.handlePaymentUrl(
    data: PaymentUrlData
) {
    dismissLoadingDialog()

    // A Success with an empty URL also leads to the error dialog, as does any other result.
    if (data is PaymentUrlData.Success && data.data.url.isNotEmpty()) {
        Utilities.openWeb(
            requireContext(),
            data.data.url,
            translation.cge_bills.make_payment
        )
        // The click is tracked only after the web page has been opened.
        analyticsRepository.track(PaymentClicked())
    } else {
        DialogFactory.buildGeneralErrorDialog(requireContext()).show()
    }
}
