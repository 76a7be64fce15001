package io.jalvolia.core.login.ui.multiple

interface LoginViewClickListener {

    fun onClickMagicLink()

    fun onClickBankId()

    fun onClickText()

    /**
     * userEmail is the validated field's text, never null, as every implementation takes it.
     */
    fun onClickEmail(userEmail: String)

    fun onClickSignUp()
}
