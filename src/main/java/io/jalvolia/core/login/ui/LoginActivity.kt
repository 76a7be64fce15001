/*
 * Entry screen for sign-in. On creation it asks WelcomeViewModel whether the user is already
 * logged in, and if so it hands off to TabBarActivity without inflating any layout. Otherwise it
 * inflates the login layout and requests the FCM token. On a fresh start it also picks the
 * navigation graph's start destination from the view model's login screen types, shows the
 * optional custom message link and runs the in-app update check. The binding is set only on the
 * logged-out path, so binding-based helpers must not run after navigateToMainScreen.
 */
package io.jalvolia.core.login.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.LoginViewBinding
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.manager.UpdateManager
import io.jalvolia.core.manager.UpdateManagerConstant
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginScreenType

class LoginActivity : BaseActivity() {
    override val trackableScreen: Screen = Screen.LOGIN

    private val loginViewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: LoginViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate directly to main app if user is already logged in
        if (loginViewModel.userLoggedInStatus() is UserLoggedInStatus.LoggedIn) {
            navigateToMainScreen()
        } else {
            binding = LoginViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            loginViewModel.getFcmNotificationToken()
            // A null bundle means a fresh launch. On recreation the NavHostFragment restores its
            // own back stack, so the graph is not set again and the message and update check are
            // not repeated.
            if (savedInstanceState == null) {
                setLoginFragment(loginViewModel.loginScreenType)
                setCustomMessage(loginViewModel.customMessage)
                checkInAppUpdate()
            }
        }
    }

    private fun setLoginFragment(loginScreenType: List<LoginScreenType>) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.login_nav_graph)
        graph.setStartDestination(R.id.loginDynamic)

        val navController = navHostFragment.navController
        graph.setStartDestination(
            when {
                // More than one screen type always leads to the dynamic screen. With exactly one,
                // that type picks the destination: for example, [LOGIN_KEYCLOAK_WEB] leads to
                // loginKeyCloak. An empty list makes first() throw NoSuchElementException.
                loginScreenType.size > 1 -> {
                    R.id.loginDynamic
                }
                else -> {
                    when (loginScreenType.first()) {
                        LoginScreenType.LOGIN_EMAIL_ACCOUNT -> R.id.loginEmailAccount
                        LoginScreenType.LOGIN_EMAIL -> R.id.loginDynamic
                        LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK -> R.id.loginDynamic
                        LoginScreenType.LOGIN_BANKID -> R.id.loginDynamic
                        LoginScreenType.LOGIN_KEYCLOAK_WEB -> R.id.loginKeyCloak
                    }
                }
            }
        )

        // The activity's intent extras become the arguments of the chosen start destination.
        navController.setGraph(graph, intent.extras)
    }

    private fun setCustomMessage(message: CustomMessageUi) {
        when (message) {
            is CustomMessageUi.NoMessage -> binding.customMessage.visibility = View.GONE
            is CustomMessageUi.Message -> {
                binding.customMessage.text = message.entryText
                // The underline flag is ORed in, so paint flags that are already set are kept.
                binding.customMessage.paintFlags =
                    binding.customMessage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.customMessage.setOnClickListener {
                    DialogFactory.buildInfoDialog(
                        this,
                        DialogFactory.Type.NONE,
                        message.title,
                        message.description,
                        message.url,
                        message.ok
                    ).show()
                }
            }
        }
    }

    private fun navigateToMainScreen() {
        val intent = Intent(this, TabBarActivity::class.java)
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back from the main screen does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAffinity()
    }

    private fun checkInAppUpdate() {
        // The update manager is built only when getUpdateType returns a non-null mode for this
        // key.
        UpdateManagerConstant.getUpdateType("APP_UPDATE_NONE")?.let {
            UpdateManager(this).mode(it).build()
        }
    }
}
