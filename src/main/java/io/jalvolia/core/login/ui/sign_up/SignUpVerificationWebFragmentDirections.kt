/*
 * Creates a NavDirections for the argument-free action from verification to email login, and the
 * class cannot be instantiated.
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class SignUpVerificationWebFragmentDirections private constructor() {
    companion object {
        fun actionVerificationToEmailLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verification_to_emailLogin)
    }
}
