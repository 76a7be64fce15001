/*
 * Passes the screen's input to LoginEmailAccountViewModel and reacts to its two one-shot flows: an
 * input error goes on the e-mail field, and a ticket result is shown as a dialog or leads to
 * e-mail verification. Each click shows a loading dialog that the next emission of either flow
 * dismisses. Both collectors run in the view's lifecycle scope, so nothing is collected while no
 * view exists.
 */
package io.jalvolia.core.login.ui.email_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentEmailAccountLoginBinding
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.login.ui.showIn
import kotlinx.coroutines.launch

/** The loginEmailAccount screen: e-mail and account number, then the e-mail verification. */
class LoginEmailAccountFragment : BaseFragment() {

    override val trackableScreen = Screen.LOGIN
    private var _binding: FragmentEmailAccountLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: LoginEmailAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmailAccountLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            userEmail.hint = translation.sign_in_start.email_address
            login.text = translation.sign_in_start.sign_in
            login.setOnClickListener {
                showLoadingDialog()
                // Both fields are trimmed, so surrounding spaces neither fail the e-mail check nor
                // count as an account number.
                viewModel.loginUser(userEmail.text.toString().trim(), userAccount.text.toString().trim())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every error text lands on the e-mail field, including the one for a missing account
            // number.
            viewModel.inputError.collect {
                dismissLoadingDialog()
                binding.userEmail.error = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ticketResult.collect { result ->
                dismissLoadingDialog()
                result.showIn(requireActivity(), viewModel.translation) {
                    navigateToEmailVerification(findNavController(), it.loginType, it.email, it.loginEmail, it.loginAccountNumber)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment itself
        // lives on.
        _binding = null
    }
}
