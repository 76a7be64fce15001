/*
 * Shows a help screen for when a magic sign-in link does not work, offering a phone call or a
 * retry of the email login. Arguments supply the email shown in the text and the login_email,
 * login_account and type used for the retry. The fragment hands itself as listener to the view
 * model's credential verifier, so onLoginSuccess and onLogout get the login results. The view
 * model's loading flow drives the spinner, and the screen pops itself once loading ends.
 */
package io.jalvolia.core.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityContactSupportBinding
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.Utilities
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactSupportFragment : BaseFragment(), MagicLinkListener {

    override val trackableScreen = Screen.LOGIN
    private var _binding: ActivityContactSupportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    val viewModel: ContactSupportViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityContactSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackArrow()
        initView()

        lifecycle.addObserver(OpenTicketsObserver(requireContext()))
        // The verifier is tied to the view's lifecycle scope, so its work stops when the view is
        // destroyed.
        viewModel.getCredentialVerifier(
            LoginType.fromRemote(arguments?.getString("type")),
            this,
            viewLifecycleOwner.lifecycleScope
        ).observeUserLoggedInStatus(requireActivity())
    }

    private fun initView() {
        val email = arguments?.getString("email")
        binding.translation = translation.sign_in_magic_link_not_working.copy(
            check_email_address = translation.sign_in_magic_link_not_working.check_email_address.replace("{{email}}", "<b>$email</b>")
        )
        binding.tvPhone.text = resources.getString(R.string.phone)

        binding.llCall.setOnClickListener {
            makeCall()
        }

        binding.btnEmail.setOnClickListener {
            loginUser()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and restarts on each return to that
            // state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingVisibility.collectLatest { isVisible ->
                    if (isVisible) binding.loadingSpinner.visibility = View.VISIBLE else if (binding.loadingSpinner.visibility == View.VISIBLE) {
                        binding.loadingSpinner.visibility = View.GONE
                        findNavController().popBackStack()
                    }
                }
            }
        }

        setBackArrow()
        hideNotificationIcon()
    }

    private fun loginUser() {
        // Missing arguments are sent as empty strings.
        viewModel.loginUser(
            arguments?.getString("login_email").orEmpty(),
            arguments?.getString("login_account").orEmpty(),
            LoginType.fromRemote(arguments?.getString("type"))
        )
    }

    private fun makeCall() {
        // The scheme-specific part drops the scheme, so "tel:123" gives "123".
        Utilities.openPhone(requireContext(), viewModel.getTelephoneUri(resources).schemeSpecificPart)
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // nothing to do here
    }

    override fun onLoginSuccess() {
        viewModel.registerPushToken()
        navigateToMainScreen()
    }

    override fun onLogout() {
        viewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        with(TabBarActivity) { navigateFromLoginToMainScreen() }
    }

}
