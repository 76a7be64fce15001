/*
 * Turns a consent state into the next startup step: a success with updated consents shows a terms
 * dialog, and otherwise the home profile check runs. Both success and error cancel the given
 * scope, so the handler acts only once. Any other state, null included, is ignored and leaves the
 * scope running.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ConsentStateHandler(
    private val activity: TabBarActivity,
    private val scope: CoroutineScope,
) {
    fun handle(state: ConsentState?) {
        if (state is ConsentState.Success) {
            val listOfConsent = state.data
            val updated = listOfConsent.filter { it.isUpdated }
            if (updated.isNotEmpty()) {
                // Consents without a URL are left out of the dialog's links, but every updated
                // consent is still passed to the accept listener.
                val tosAndPrivacyLabelAndLink = updated
                    .mapNotNull { consent -> consent.url?.let { ConsentName.toRemote(consent.name) to it } }
                val dialog = DialogFactory.buildTermsAndConditionsDialog(
                    context = activity,
                    isUpdate = true,
                    labelAndLink = tosAndPrivacyLabelAndLink,
                    consentListener = TermsAndConditionsAcceptListener(
                        activity,
                        updated,
                    ),
                ) { activity.logOut() }
                dialog.show()
            } else {
                activity.checkHomeProfileSetup()
            }
            scope.cancel()
        } else if (state is ConsentState.Error) {
            activity.checkHomeProfileSetup()
            scope.cancel()
        }
    }
}
