/*
 * Shows the prompt to set up a home profile and sends the user either into the wizard or out of
 * the flow. onCreate fills the translated labels into the binding, wires both buttons to onClick
 * and clears the fresh-login state on the shared HomeProfileViewModel. onClick chooses the path
 * and finishes the activity in both branches. Because back presses are swallowed, the two buttons
 * are the only way to leave.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileConfirmationBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt

class HomeProfileConfirmationActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeProfileConfirmationBinding
    override val trackableScreen = Screen.LOGIN_SETUP
    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On every Android version other than O (API 26), the screen is pinned to portrait; on O
        // the orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityHomeProfileConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(translation.home_profile_prompt) {
            val header = getOrKey("set_up_home_profile")
            val messageTitle = getOrKey("tell_us_about_your_home")
            val btnGetStarted = getOrKey("lets_get_started")
            val btnSkipNow = getOrKey("skip_for_now")

            binding.translation = HomeProfilePrompt(
                header = header,
                messageTitle = messageTitle,
                btnGetStarted = btnGetStarted,
                btnSkipNow = btnSkipNow
            )
        }

        initView()
        // This runs on each onCreate, so it runs again if the activity is recreated.
        homeProfileViewModel.clearFreshLogin()
        addOnBackPressedCallback()
    }

    private fun initView() {
        binding.btnSkip.setOnClickListener(this)
        binding.btnGetStarted.setOnClickListener(this)
    }

    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnGetStarted -> {
                startActivity(Intent(this, HomeProfileWizardActivity::class.java))
                finish()
            }

            R.id.btnSkip -> {
                // If getCurrentLocation returns null, the dialog check is skipped, but finish
                // still runs.
                homeProfileViewModel.getCurrentLocation()?.let { currentLocation ->
                    if (currentLocation.hasNoFuel()) {
                        HomeProfileDialogActivity.start(this)
                    }
                }
                finish()
            }
        }
    }

    private fun addOnBackPressedCallback() {
        // The callback is tied to this activity's lifecycle and is enabled from the start.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed on this screen
                }
            }
        )
    }
}
