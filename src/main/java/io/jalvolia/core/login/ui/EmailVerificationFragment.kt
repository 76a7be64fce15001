/*
 * Runs the screen shown after a magic link is sent. The arguments carry the email and the login
 * type: the email fills the message, the type picks the credential verifier, and the same bundle
 * is handed on to contact support. Sign-in completion arrives through MagicLinkListener:
 * onLoginSuccess registers the push token and leaves for the main screen, and onLogout drops the
 * push token.
 */
package io.jalvolia.core.login.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityEmailVerificationBinding
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.TabBarActivity
import timber.log.Timber

/**
 * Waits for the sent magic link: the open ticket is polled while the screen shows and the user is
 * signed in when it completes. The user can open the mail app or go on to contact support.
 */
class EmailVerificationFragment : BaseFragment(), MagicLinkListener {

    override val trackableScreen = Screen.LOGIN
    private var _binding: ActivityEmailVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the {{email}} placeholder in the translated text; a missing argument inserts
        // nothing.
        binding.emailTextView.text = translation.sign_in_magic_link_not_working.link_sent.replace("{{email}}", arguments?.getString("email").orEmpty())
        binding.btnEmailApp.setOnClickListener {
            // The selector intent opens the main screen of the device's mail app rather than
            // composing a message.
            val mailApp = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            // Without a mail app there is nothing to open; the link can still be opened elsewhere.
            try {
                startActivity(mailApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                Timber.d(e)
            }
        }
        binding.contactSupport.text = translation.login_help.entry_text
        binding.contactSupport.setOnClickListener {
            findNavController().navigate(R.id.action_login_to_contactSupport, arguments)
        }

        // The ticket observer and the status collection are both bound to the view's lifecycle,
        // not the fragment's, so a recreated view sets them up again.
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))
        loginViewModel.getCredentialVerifier(
            LoginType.fromRemote(arguments?.getString("type")),
            this,
            viewLifecycleOwner.lifecycleScope
        ).observeUserLoggedInStatus(requireActivity())
    }

    override fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String) {
        // this is the verification screen
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()
        // navigateFromLoginToMainScreen is reached with TabBarActivity's companion as the receiver
        // of with.
        with(TabBarActivity) { navigateFromLoginToMainScreen() }
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
