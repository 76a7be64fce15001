/*
 * Lets the user pick a home from a spinner and then decides whether the home profile flow
 * continues. The continue button starts disabled, and onItemSelected enables it only when an entry
 * past the hint is chosen. On click, the choice is stored as the main location. Then either the
 * activity finishes at once, or the home profile is loaded and, if it has the required properties,
 * HomeProfileConfirmationActivity is opened. Back presses are swallowed, as on the confirmation
 * screen.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileLocationBinding
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt

@AndroidEntryPoint
class HomeProfileLocationActivity : Hilt_HomeProfileLocationActivity(),
    AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityHomeProfileLocationBinding
    override val trackableScreen = Screen.LOGIN_SETUP
    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityHomeProfileLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(translation.home_profile_prompt) {

            val continueBtn = getOrKey("btn_continue")
            val chooseHomeLabel = getOrKey("choose_home_title")
            val selectHomeDescription = getOrKey("choose_home_description")

            binding.translation = HomeProfilePrompt(
                btnContinue = continueBtn,
                chooseHomeTitle = chooseHomeLabel,
                chooseHomeDescription = selectHomeDescription
            )
        }
        // The button starts disabled so it cannot be used before onItemSelected has seen a real
        // choice.
        binding.btnGetStarted.isEnabled = false

        initLocations(
            binding.spinner.eliqSpinner,
            translation.home_profile_prompt.getOrKey(
                "select_home"
            ),
            this,
            true
        )

        binding.btnGetStarted.setOnClickListener {
            // This runs before the wizard check, so the chosen location is saved in both branches.
            setMainLocation()
            if (homeProfileViewModel.shouldShowWizard()) {
                observeAndFinish()
            } else {
                finish()
            }
        }
        addOnBackPressedCallback()
    }

    private fun setMainLocation() {
        // The first spinner entry is the hint, so locations start at position 1
        val position = binding.spinner.eliqSpinner.selectedItemPosition - 1
        homeProfileViewModel.setMainLocation(position)
    }

    private fun observeAndFinish() {
        showLoadingDialog()
        // The observer is bound to this activity's lifecycle and may fire more than once. The
        // loading dialog is dismissed on every emission, NotInitialized included, before the
        // result is checked.
        homeProfileViewModel.getHomeProfile().observe(this) { homeProfile ->
            dismissLoadingDialog()
            when (homeProfile) {
                is HomeProfile.Data -> {
                    // When required properties are missing, no next screen is started and the
                    // activity just finishes.
                    if (homeProfileViewModel.hasRequiredProperties()) {
                        startActivity(
                            Intent(
                                this,
                                HomeProfileConfirmationActivity::class.java
                            )
                        )
                    }
                    finish()
                }

                is HomeProfile.Error -> finish()

                is HomeProfile.NotInitialized -> {
                    //do nothing
                }
            }
        }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the hint, so it disables the button. Any later position enables it.
        binding.btnGetStarted.isEnabled = position != 0
    }

    /**
     * When nothing is selected, the button keeps whatever state it had.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun addOnBackPressedCallback() {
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
