/*
 * Routes the launch: reads the sign-in state once from SplashViewModel, then opens either the main
 * tabs or the sign-in screen. The activity then finishes itself.
 */
package io.jalvolia.core.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.TabBarActivity

/** The launcher: a signed-in user goes on to the main screen, anyone else to sign-in. */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override val trackableScreen: Screen = Screen.SPLASH

    /**
     * Created lazily, on its first use in onCreate.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val next = if (splashViewModel.isUserLoggedIn()) TabBarActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, next))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
