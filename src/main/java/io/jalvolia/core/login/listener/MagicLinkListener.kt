package io.jalvolia.core.login.listener

import io.jalvolia.core.login.domain.model.LoginType

/** A sign-in screen's side of a sign-in: the link went out, the user is in, or the user was logged out. */
interface MagicLinkListener {

    /** email is where the link went; loginEmail and loginAccount echo what the user typed. */
    fun navigateToEmailVerification(type: LoginType, email: String, loginEmail: String, loginAccount: String)

    fun onLoginSuccess()

    fun onLogout()
}
