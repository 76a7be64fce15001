package io.jalvolia.appstructure.domain.model

/** The demo user the config may switch on: signing in with an empty name uses these values. */
data class HardCodedUser(
    val enabled: Boolean,
    val userID: Int,
    val accessToken: String,
)
