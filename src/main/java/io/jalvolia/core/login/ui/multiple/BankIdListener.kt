package io.jalvolia.core.login.ui.multiple

/** The BankID screen's side of a BankID sign-in (BankIdTicketObserver). */
interface BankIdListener {

    fun onTicketSuccess()

    fun onHandleNoInternet()

    /** message is the backend's error key, e.g. "no_location_error", or the BankID order's status. */
    fun onHandleError(message: String)
}
