/*
 * Maps remote login screen names to local enum constants, with unknown names falling back to the
 * email login screen.
 */
package io.jalvolia.eliqmodels.dep

enum class LoginScreenType(val remoteName: String) {
    LOGIN_EMAIL("LOGIN_EMAIL"),
    LOGIN_EMAIL_ACCOUNT("LOGIN_EMAIL_ACCOUNT"),
    LOGIN_KEYCLOAK_WEB("LOGIN_KEYCLOAK_WEB"),
    LOGIN_EMAIL_SIGNUP_LINK("LOGIN_EMAIL_SIGNUP_LINK"),
    LOGIN_BANKID("LOGIN_BANKID");

    companion object {
        fun fromRemote(name: String): LoginScreenType {
            for (value in values()) {
                if (value.remoteName == name) {
                    return value
                }
            }
            // A name matching no remoteName (compared case-sensitively) resolves to LOGIN_EMAIL
            // instead of throwing.
            return LOGIN_EMAIL
        }
    }
}
