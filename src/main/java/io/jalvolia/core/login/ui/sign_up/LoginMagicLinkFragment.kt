/*
 * Email login screen. The login button passes the typed address to loginViewModel with
 * LoginType.EMAIL, and the form-state flow keeps the button and error text in step with
 * validation. A CredentialVerifier from the view model watches the verification outcome and calls
 * back into this fragment through MagicLinkListener. Those callbacks either navigate to email
 * verification, or register the push token and open the main screen, or log the push token out.
 * navController must be set in onViewCreated before any callback can navigate.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityLoginMagicLinkBinding
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginMagicLinkFragment : BaseFragment(), MagicLinkListener {

    private lateinit var navController: NavController
    private var _binding: ActivityLoginMagicLinkBinding? = null

    override val trackableScreen: Screen
        get() = Screen.LOGIN

    /**
     * Only non-null between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Kept as a field so removeObserver can drop it before navigating away.
     */
    private var verifier: CredentialVerifier? = null

    /**
     * Loaded from the repository on first access, which happens in onViewCreated.
     */
    private val itemBlock: LoginEmailScreen by lazy {
        appStructureRepository.getLoginEmailScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ActivityLoginMagicLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the verifier is started below, because
        // navigateToEmailVerification uses it.
        navController = findNavController()
        setBackArrow()

        with(binding) {
            translation = loginViewModel.getTranslations().sign_in_start
            login.setOnClickListener {
                loginViewModel.loginUser(
                    username.text.toString(),
                    LoginType.EMAIL
                )
            }
            // The logo drawable is resolved by name from the app structure
            logo.setBackgroundResource(
                resources.getIdentifier(itemBlock.icon, "drawable", requireActivity().packageName)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each new state cancels handling of the previous one. The button is enabled only for
            // valid data, and any state other than Error sets the error to null, clearing an
            // earlier message.
            loginViewModel.inputFormState.collectLatest {
                binding.login.isEnabled = it.isDataValid
                binding.username.error = (it as? InputFormState.Error)?.errorText
            }
        }
        setHelpText()
        viewLifecycleOwner.lifecycleScope.launch {
            // The verifier is started once the view lifecycle is CREATED, and this block is
            // cancelled when it falls below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeUserVerificationStatus()
            }
        }
    }

    fun observeUserVerificationStatus(){
        // Each call replaces the previous reference and ties the verifier to the view's coroutine
        // scope.
        verifier = loginViewModel.getCredentialVerifier(LoginType.EMAIL,this,viewLifecycleOwner.lifecycleScope)
        verifier?.observeVerification(requireActivity())
    }

    private fun removeObserver(){
        verifier = null
    }

    private fun setHelpText() {
        // This local shadows the inherited translation field, so the OK label below has to use
        // this.translation.
        val translation = translation.login_help
        binding.showHelp.text = translation.entry_text
        binding.showHelp.setOnClickListener {
            DialogFactory.buildHelpDialog(
                requireContext(),
                translation.title,
                translation.description,
                getString(R.string.mail),
                getString(R.string.phone),
                translation.additional_info,
                this.translation.common.ok
            ).show()
        }
    }


    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String,
    ) {
        // The fragment's reference to the verifier is dropped before leaving the screen.
        removeObserver()
        // The call passes navController as its first argument, so it resolves to the imported
        // top-level navigation function and not to this four-parameter override.
        navigateToEmailVerification(
            navController, type, email, loginEmail, loginAccount
        )
    }

    override fun onLoginSuccess() {
        // The push token is registered before navigating, while the view model is still reachable.
        loginViewModel.registerPushToken()
        navigateToMainScreen()
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        with(TabBarActivity) { navigateFromLoginToMainScreen() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
