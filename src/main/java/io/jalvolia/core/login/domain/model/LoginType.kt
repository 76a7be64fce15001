package io.jalvolia.core.login.domain.model

/** How the user identifies for a magic link; remoteName is the request's type. */
enum class LoginType(val remoteName: String) {
    EMAIL("email"),
    ACCOUNT_NUMBER("account_number"),
    EMAIL_ACCOUNT_NUMBER("email_account_number");

    companion object {
        /** An unknown or missing name is EMAIL. */
        fun fromRemote(name: String?): LoginType = values().firstOrNull { it.remoteName == name } ?: EMAIL
    }
}
