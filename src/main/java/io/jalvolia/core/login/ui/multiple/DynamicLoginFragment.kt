/*
 * Hosts the login screen as a Compose view and reacts both to its button callbacks and to the
 * login results coming back from several view models. onCreateView draws LoginView from
 * welcomeViewModel's screen types and passes in the bankIdClicked state, so the BankID button can
 * show progress. onViewCreated then starts collectors only for the login modes listed in
 * loginScreenType. A BankID ticket observer is added to the view lifecycle by observeTicketStatus,
 * and it is removed again on ticket success or when the user switches to a magic link. On login
 * success the push token is registered, runLoginJob finishes on IO, and only then does the app
 * move to the main screen.
 */
package io.jalvolia.core.login.ui.multiple

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import io.jalvolia.analytics.events.LoginSignUpLinkOutButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.BankIdTicketObserver
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.WelcomeViewModel
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel
import io.jalvolia.core.login.ui.sign_up.signupVerificationIntent
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class DynamicLoginFragment : BaseFragment(), LoginViewClickListener, BankIdListener, MagicLinkListener {

    override val trackableScreen: Screen = Screen.LOGIN

    internal val bankIdViewModel: LoginBankIdViewModel by viewModels()
    internal val welcomeViewModel: WelcomeViewModel by viewModels()
    private val loginSignupLinkViewModel: LoginSignupLinkViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Set only by observeTicketStatus, so every removal first checks isInitialized to avoid an
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankIdTicketObserver: BankIdTicketObserver
    /**
     * Kept in the fragment so it survives recomposition. Every failure path resets it to false, as
     * do the magic link switch and a missing BankID app, so the button leaves its busy state.
     */
    internal var bankIdClicked = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition together with the view lifecycle, so a recreated fragment
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Surface(modifier = Modifier.fillMaxWidth(), color = Color.Transparent) {
                    // Returns the same state object across recompositions, and reading value below
                    // subscribes LoginView to changes.
                    val isBankIdLoginClicked = remember { bankIdClicked }
                    LoginView(
                        loginScreenType = welcomeViewModel.loginScreenType,
                        onBoardItem = welcomeViewModel.welcomeScreens,
                        translation = translation,
                        loginViewClickListener = this@DynamicLoginFragment,
                        bankIdButtonClicked = isBankIdLoginClicked.value
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // If LOGIN_BANKID is absent from the screen types, none of the BankID flows is collected.
        if (welcomeViewModel.loginScreenType.contains(LoginScreenType.LOGIN_BANKID)) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Restarts collection each time the view lifecycle reaches CREATED and cancels it
                // when the view is destroyed, so it runs for the whole life of the view.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectBankIdTicket(listener = this@DynamicLoginFragment)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectBankIdLoginStatus(listener = this@DynamicLoginFragment)
                }
            }
        }

        if (welcomeViewModel.loginScreenType.contains(LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK)) {
            viewLifecycleOwner.lifecycleScope.launch {
                // This collector is not wrapped in repeatOnLifecycle, so it runs until the view
                // lifecycle scope is cancelled. It closes the loading dialog that onClickSignUp
                // opened.
                loginSignupLinkViewModel.error.collectLatest {
                    dismissLoadingDialog()
                    DialogFactory.buildGeneralErrorDialog(requireContext()).show()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                loginSignupLinkViewModel.success.collectLatest { response ->
                    dismissLoadingDialog()
                    // Hands the sign-up redirect URL from the response to the navigation helper.
                    findNavController().signupVerificationIntent(response.redirect_url)
                }
            }
        }
    }

    private fun observeUserLoggedInStatus() {
        bankIdViewModel.getCredentialVerifier(this).observeUserLoggedInStatus(requireActivity())
    }

    internal fun observeTicketStatus(orderRef: String) {
        // Each call builds a new observer for the given order reference, with this fragment as its
        // BankIdListener.
        bankIdTicketObserver = BankIdTicketObserver(requireContext(), orderRef, this)
        viewLifecycleOwner.lifecycle.addObserver(bankIdTicketObserver)
    }

    internal fun openBankIdApp(autoStartToken: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // The VIEW intent carries the autostart token in the query and goes to whichever app
            // resolves this URI.
            data = Uri.parse("https://app.bankid.com/?autostarttoken=$autoStartToken&redirect=null")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            bankIdClicked.value = false
            val snackBar = Snackbar.make(requireView(), translation.bank_id.bank_id_not_installed_error, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction("Install") {
                val playStoreIntent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("http://play.google.com/store/apps/details?id=com.bankid.bus")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(playStoreIntent)
                snackBar.dismiss()
            }
            snackBar.show()
        }
    }

    private fun navigateToLoginMagicLink() {
        findNavController().navigate(R.id.action_login_to_emailLogin)
    }

    /**
     * BankIdListener interface implementations.
     */

    override fun onTicketSuccess() {
        // The guard matters because a ticket callback can come without observeTicketStatus ever
        // having run.
        if (::bankIdTicketObserver.isInitialized) {
            viewLifecycleOwner.lifecycle.removeObserver(bankIdTicketObserver)
        }
        // After the ticket succeeds, login state is watched through the credential verifier bound
        // to the activity.
        observeUserLoggedInStatus()
    }

    override fun onHandleNoInternet() {
        bankIdClicked.value = false
        DialogFactory.buildInfoDialog(
            requireContext(),
            DialogFactory.Type.INFO,
            translation.common.error,
            translation.common.no_internet_connection
        ).show()
    }

    override fun onHandleError(message: String) {
        bankIdClicked.value = false
        // Two message keys get dedicated dialogs carrying a link pair (a translated label plus a
        // URL from resources). Any other message falls back to a generic error dialog, and the
        // message is logged in every case.
        if (message == "no_location_error") {
            DialogFactory.buildLoginErrorDialog(
                requireContext(),
                translation.error.no_location_error_title,
                translation.error.no_location_error_description,
                null,
                null,
                Pair(translation.error.no_location_error_url, getString(R.string.no_location_error_url)),
                null,
                translation.common.ok
            ).show()
        } else if (message == "third_party_error") {
            DialogFactory.buildLoginErrorDialog(
                requireContext(),
                translation.error.third_party_error_title,
                translation.error.third_party_error_description,
                null,
                null,
                Pair(translation.error.third_party_error_url, getString(R.string.faq_link)),
                null,
                translation.common.ok
            ).show()
        } else {
            DialogFactory.buildErrorDialog(requireContext()).show()
        }
        Timber.e(message)
    }

    override fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String) {
        // Closes the loading dialog that onClickEmail opened before leaving the screen.
        dismissLoadingDialog()
        // With five arguments this resolves to the imported top-level navigateToEmailVerification,
        // not to this four-parameter override, so there is no recursion.
        navigateToEmailVerification(findNavController(), type, email, loginEmail, loginAccount)
    }

    override fun onLoginSuccess() {
        // Register the push token on login success.
        loginViewModel.registerPushToken()

        // The IO job is launched in lifecycleScope rather than as a child, so join waits for it
        // explicitly, and navigation then happens on Main only after runLoginJob completes.
        // Destroying the lifecycle cancels both.
        lifecycleScope.launch(Dispatchers.Main) {
            val loginPropertyJob = lifecycleScope.launch(Dispatchers.IO) { runLoginJob(eventHubSender = this@DynamicLoginFragment) }
            loginPropertyJob.join()
            navigateToMainScreen()
        }
    }

    override fun onLogout() {
        // Logging out here only unregisters the push token.
        loginViewModel.logoutPushToken()
    }

    /**
     * LoginViewClickListener interface implementations.
     */

    override fun onClickText() {
        val loginHelp = translation.login_help
        // The trailing lambda handles the dialog's extra action by opening the magic link login
        // and returning true.
        val dialog = DialogFactory.buildHelpDialog(
            context = requireContext(),
            title = loginHelp.title,
            description = loginHelp.description,
            mail = getString(R.string.mail),
            phone = getString(R.string.phone),
            additionalInfo = loginHelp.additional_info,
            closeText = translation.common.ok
        ) {
            navigateToLoginMagicLink()
            true
        }
        dialog.show()
    }

    override fun onClickBankId() {
        // The state is set before the request, so the button shows progress at once.
        bankIdClicked.value = true
        bankIdViewModel.authenticateBankId()
    }

    override fun onClickMagicLink() {
        // Detaches any pending ticket observer, so it gets no more lifecycle events after the user
        // leaves BankID.
        if (::bankIdTicketObserver.isInitialized) {
            viewLifecycleOwner.lifecycle.removeObserver(bankIdTicketObserver)
        }
        bankIdClicked.value = false
        navigateToLoginMagicLink()
    }

    override fun onClickSignUp() {
        // The dialog is dismissed by the error or success collector set up in observeData.
        showLoadingDialog()
        loginSignupLinkViewModel.fetchSignUpLink()
        analyticsRepository.track(LoginSignUpLinkOutButtonClicked())
    }

    override fun onClickEmail(userEmail: String) {
        showLoadingDialog()
        // The verifier is subscribed before loginUser starts, so the verification result is
        // observed when it comes in.
        loginViewModel
            .getCredentialVerifier(LoginType.EMAIL, this, viewLifecycleOwner.lifecycleScope)
            .observeVerification(requireActivity())
        loginViewModel.loginUser(userEmail, LoginType.EMAIL)
    }

    /**
     * Navigate to main menu TabBarActivity.
     */
    private fun navigateToMainScreen() {
        // Calls navigateFromLoginToMainScreen with TabBarActivity's companion object in scope as a
        // receiver.
        with(TabBarActivity) { navigateFromLoginToMainScreen() }
    }
}
