package io.jalvolia.core.login.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import io.jalvolia.core.R
import io.jalvolia.core.login.domain.model.LoginType

/**
 * Opens the e-mail verification screen for a sent link. The arguments are the ones
 * ContactSupportFragment reads: type (LoginType.remoteName), email, login_email, login_account.
 */
fun navigateToEmailVerification(
    navController: NavController,
    type: LoginType,
    email: String,
    loginEmail: String,
    loginAccount: String,
) {
    navController.navigate(
        R.id.action_login_to_emailVerification,
        bundleOf("type" to type.remoteName, "email" to email, "login_email" to loginEmail, "login_account" to loginAccount)
    )
}
