package io.jalvolia.core.main_menu

import android.view.View
import androidx.lifecycle.lifecycleScope
import io.jalvolia.core.consent.data.model.Consent
import kotlinx.coroutines.launch

/**
 * The updated-terms dialog's accept button: accepts the consents' current versions, then goes on
 * to the home-profile check. A version the backend did not take is asked for again next time.
 */
internal class TermsAndConditionsAcceptListener(
    private val activity: TabBarActivity,
    private val consents: List<Consent>,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.lifecycleScope.launch {
            activity.mainViewModel.acceptConsents(consents)
            activity.checkHomeProfileSetup()
        }
    }
}
