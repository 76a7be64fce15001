package io.jalvolia.core.main_menu

import androidx.lifecycle.Observer
import io.jalvolia.eliqmodels.home_profile.HomeProfile

/**
 * Waits for the current location's home profile: a profile with questions to ask opens the
 * confirmation prompt. A loaded or failed profile ends the wait.
 */
internal class HomeProfileWizardObserver(private val activity: TabBarActivity) : Observer<HomeProfile> {
    override fun onChanged(value: HomeProfile) {
        if (value is HomeProfile.NotInitialized) return
        activity.mainViewModel.homeProfile.removeObserver(this)
        if (value is HomeProfile.Data && activity.mainViewModel.hasRequiredProperties(value)) {
            activity.navigateToHomeProfileConfirmation()
        }
    }
}
