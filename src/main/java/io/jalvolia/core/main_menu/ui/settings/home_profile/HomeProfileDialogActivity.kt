/*
 * Hosts NumberEstimateFragment in its container. The fragment finishes this activity once the
 * yearly estimate is stored. start() opens it with a plain intent from the given context.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment

/** Asks a home without metered electricity for its yearly use; closes once it is stored. */
@AndroidEntryPoint
class HomeProfileDialogActivity : Hilt_HomeProfileDialogActivity() {

    override val trackableScreen = Screen.HOME_PROFILE_DIALOG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_profile_dialog)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment. Replacing it again would swap in a new instance and lose the restored one's
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, NumberEstimateFragment()).commit()
        }
    }

    companion object {
        fun start(context: Context) {
            // No extras are passed, because the fragment finds the current location itself.
            context.startActivity(Intent(context, HomeProfileDialogActivity::class.java))
        }
    }
}
