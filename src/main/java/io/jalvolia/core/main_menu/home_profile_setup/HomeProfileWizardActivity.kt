package io.jalvolia.core.main_menu.home_profile_setup

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlinx.coroutines.launch

/**
 * The home-profile questions after login, one at a time, each in the editor for its data type.
 * A question's editor leaves the back stack once answered, which brings up the next. Once the
 * last answer is stored the progress is reported as complete; leaving early (back) reports it as
 * saved so far.
 */
@AndroidEntryPoint
class HomeProfileWizardActivity : Hilt_HomeProfileWizardActivity() {

    override val trackableScreen = Screen.LOGIN_SETUP
    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()
    private var questions: List<Property>? = null
    private var asked = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asked = savedInstanceState?.getInt("asked") ?: 0
        setContentView(R.layout.activity_home_profile_setup)
        setTitle(translation.home_profile_prompt.getOrKey("set_up_home_profile"))

        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) askNext()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = end(completed = false)
        })
        homeProfileViewModel.getHomeProfile().observe(this) { homeProfile ->
            if (homeProfile is HomeProfile.Error) finish()
            if (homeProfile !is HomeProfile.Data) return@observe
            if (questions == null) {
                questions = homeProfileViewModel.getProperties()
                if (supportFragmentManager.backStackEntryCount == 0) askNext()
            }
        }
        homeProfileViewModel.fetchHomeProfile(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("asked", asked)
    }

    private fun askNext() {
        val list = questions ?: return
        if (asked == list.size) return end(completed = true)
        val editor = homeProfileViewModel.getTypedFragment(list[asked++], translation.home_profile_prompt.getOrKey("btn_continue"))
        supportFragmentManager.beginTransaction().replace(R.id.container, editor).addToBackStack(null).commit()
    }

    private fun end(completed: Boolean) {
        lifecycleScope.launch {
            // Ending before the answers are stored would cancel their patches.
            homeProfileViewModel.awaitPatches()
            homeProfileViewModel.setProgressStatus(completed)
            finish()
        }
    }
}
