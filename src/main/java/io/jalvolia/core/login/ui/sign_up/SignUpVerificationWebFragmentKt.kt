package io.jalvolia.core.login.ui.sign_up

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.jalvolia.core.R

/**
 * Must match the key SignUpVerificationWebFragment reads in openWeb.
 */
private const val INTENT_URL = "signup_url"

/**
 * Navigates to [SignUpVerificationWebFragment], passing the sign-up [url] as argument.
 */
fun NavController.signupVerificationIntent(url: String) {
    navigate(
        R.id.action_signup_to_webVerification,
        bundleOf(INTENT_URL to url)
    )
}
