package io.jalvolia.core.login.ui.multiple

interface LoginViewClickListener {

    fun onClickMagicLink()

    fun onClickBankId()

    fun onClickText()

    /**
     * userEmail is nullable, so implementations must handle a missing address.
     */
    fun onClickEmail(userEmail: String?)

    fun onClickSignUp()
}
