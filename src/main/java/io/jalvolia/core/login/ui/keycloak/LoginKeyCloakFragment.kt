/*
 * Shows one sign-in button that asks LoginKeyCloakViewModel for the identity server's page and
 * keeps a loading dialog up until the answer comes. The answer arrives through signInPage,
 * collected in the view's lifecycle scope. A page opens the verification screen as signup_url;
 * null shows the general error dialog.
 */
package io.jalvolia.core.login.ui.keycloak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.launch

/**
 * The loginKeyCloak screen: sign in on the identity server's web page, which the verification
 * screen (loginKeyCloakVerificationFragment) shows while it follows the open ticket.
 */
class LoginKeyCloakFragment : BaseFragment() {

    override val trackableScreen = Screen.LOGIN

    private val viewModel: LoginKeyCloakViewModel by viewModels()

    /**
     * The layout is inflated without a binding, so views are looked up by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_key_cloak_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.login).apply {
            text = translation.sign_in_start.sign_in
            setOnClickListener {
                showLoadingDialog()
                viewModel.signIn()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.signInPage.collect { page ->
                dismissLoadingDialog()
                // null means no OAuth ticket could be opened. The user stays here and can tap
                // again.
                if (page == null) DialogFactory.buildGeneralErrorDialog(requireContext()).show()
                else findNavController().navigate(R.id.action_login_to_keycloakVerification, bundleOf("signup_url" to page))
            }
        }
    }
}
