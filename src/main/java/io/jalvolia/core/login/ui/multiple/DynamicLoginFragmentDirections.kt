/*
 * Builds navigation directions for the login screens. Each factory wraps a fixed action ID in an
 * ActionOnlyNavDirections that carries no arguments, ready to hand to a NavController's navigate
 * call.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.jalvolia.core.R

class DynamicLoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToEmailLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_emailLogin)

    fun actionSignupToWebVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_webVerification)

    fun actionLoginToEmailVerification(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_emailVerification)

    fun actionLoginToWebView(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_webView)
  }
}
