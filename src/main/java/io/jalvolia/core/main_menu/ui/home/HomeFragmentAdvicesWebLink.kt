/*
 * Handles the result of an advices web-link request. The loading dialog is closed first. A success
 * opens WebViewActivity at the link with a language parameter added, with back navigation off and
 * a translated title.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey

internal fun HomeFragment.handleAdvicesWebLink(
    result: AdvicesWebLinkResult
) {
    dismissLoadingDialog()
    // An IsError result shows the general error dialog. Any other result only closes the loading
    // dialog.
    if (result is AdvicesWebLinkResult.Success) {
        startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", addLanguageParameter(result.link))
            putExtra("allowBack", false)
            putExtra(
                "title",
                translation.energy_advisor.getOrKey("view_new_tips")
            )
        })
    } else if (result is AdvicesWebLinkResult.IsError) {
        DialogFactory.buildGeneralErrorDialog(requireContext()).show()
    }
}
