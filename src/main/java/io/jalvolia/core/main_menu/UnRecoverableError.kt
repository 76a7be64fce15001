package io.jalvolia.core.main_menu

/** Why the main screen cannot go on: the session ends after the user is told. */
sealed class UnRecoverableError {
    /** The signed-in user has no location to show. */
    object NoLocation : UnRecoverableError()

    /** No user is stored for the session. */
    object NoUser : UnRecoverableError()
}
