package io.jalvolia.appstructure.domain.model

/** Where a configured custom message is shown: on the sign-in screen or after signing in. */
enum class SupportedCustomMessage {
    PRE_LOGIN,
    POST_LOGIN,
}
