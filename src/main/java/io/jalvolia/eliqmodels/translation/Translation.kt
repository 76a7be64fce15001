package io.jalvolia.eliqmodels.translation

/**
 * The app's texts for one language, fetched from the backend. Every section and text has a
 * default, so a text missing from the payload reads as "".
 */
data class Translation(
    val sign_in_start: SignInStart = SignInStart(),
    val common: Common = Common(),
    val login_help: LoginHelp = LoginHelp(),
    val bank_id: BankID = BankID(),
    val error: ErrorTexts = ErrorTexts(),
    val sign_in_magic_link_not_working: SignInMagicLinkNotWorking = SignInMagicLinkNotWorking(),
    val insight: Insight = Insight(),
)

data class SignInStart(
    val sign_in: String = "",
    val sign_up: String = "",
    val email_address: String = "",
    val provide_correct_email: String = "",
    val provide_correct_account_number: String = "",
)

data class Common(
    val or: String = "",
    val ok: String = "",
    val error: String = "",
    val no_internet_connection: String = "",
)

data class LoginHelp(
    val entry_text: String = "",
    val title: String = "",
    val description: String = "",
    val additional_info: String = "",
)

data class BankID(
    val login_via_bankid: String = "",
    val bank_id_not_installed_error: String = "",
)

data class ErrorTexts(
    val no_internet_connection: String = "",
    val no_location_error_title: String = "",
    val no_location_error_description: String = "",
    val no_location_error_url: String = "",
    val third_party_error_title: String = "",
    val third_party_error_description: String = "",
    val third_party_error_url: String = "",
)

data class SignInMagicLinkNotWorking(
    val check_email_address: String = "",
)

data class Insight(
    val info_dialog_title: String = "",
    val info_dialog: String = "",
    val total_consumption_cost: String = "",
    val total_consumption_energy: String = "",
    val total_production_cost: String = "",
    val total_production_energy: String = "",
)
