package io.jalvolia.core.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.TabBarActivity
import kotlinx.coroutines.launch

/** The loginAccountFragment screen: a magic link for an account number, then the e-mail verification. */
class LoginAccountFragment : BaseFragment(), MagicLinkListener {

    override val trackableScreen = Screen.LOGIN

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_login_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = view.findViewById<EditText>(R.id.userAccount)
        account.hint = translation.sign_in_start.account_number
        view.findViewById<Button>(R.id.loginAccount).apply {
            text = translation.sign_in_start.sign_in
            setOnClickListener { loginViewModel.loginUser(account.text.toString().trim(), LoginType.ACCOUNT_NUMBER) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.inputFormState.collect { account.error = (it as? InputFormState.Error)?.errorText }
        }
        loginViewModel.getCredentialVerifier(LoginType.ACCOUNT_NUMBER, this, viewLifecycleOwner.lifecycleScope)
            .observeVerification(requireActivity())
    }

    override fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String) {
        navigateToEmailVerification(findNavController(), type, email, loginEmail, loginAccount)
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()
        with(TabBarActivity) { navigateFromLoginToMainScreen() }
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }
}
