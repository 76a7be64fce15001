/*
 * Shows the sign-up verification page in a WebView. The URL comes from the "signup_url" argument
 * and goes to WebController along with the view's WebView and progress bar. An OpenTicketsObserver
 * is attached to the view lifecycle, and its cancel callback sends the user to email login. The
 * binding exists only between onCreateView and onDestroyView, and both leaving for login and
 * tearing down the view destroy the WebView.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivitySignUpVerificationBinding
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.WebController

class SignUpVerificationWebFragment : BaseFragment() {

    private var _binding: ActivitySignUpVerificationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    private val navController by lazy { findNavController() }

    override val trackableScreen: Screen = Screen.SIGNUP_LINK_OUT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySignUpVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNotificationIcon()
        setBackArrow()
        openWeb()
        // The observer is registered on the view lifecycle rather than the fragment lifecycle, so
        // it follows this view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(
            OpenTicketsObserver(
                activityContext = requireContext(),
                shouldFinishActivity = true,
                returnToLoginOnNotificationCancel = {
                    navigateToLogin()
                }
            )
        )
    }

    private fun navigateToLogin() {
        binding.webView.destroy()
        // Popping up to the current destination inclusively drops this screen from the back stack,
        // so going back from login skips the web page. If there is no current destination, no
        // NavOptions are passed.
        navController.navigate(
            R.id.action_verification_to_emailLogin,
            null,
            navController.currentDestination?.let { NavOptions.Builder().setPopUpTo(it.id, true).build() }
        )
    }

    private fun openWeb() {
        // A missing argument throws IllegalArgumentException with the message below.
        val url = requireNotNull(arguments?.getString("signup_url")) {
            "No signup_url provided for LoginKeyCloakVerificationFragment"
        }
        WebController(
            activityContext = requireContext(),
            url = url,
            webView = binding.webView,
            progressBarWeb = binding.progressBarWeb
        ).initWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the binding is cleared, because the binding can no
        // longer be read once it is null.
        binding.webView.destroy()
        _binding = null
    }
}
