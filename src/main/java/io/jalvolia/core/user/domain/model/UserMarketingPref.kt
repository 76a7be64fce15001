/*
 * One consent answer sent to the backend: its key and opt-in flag.
 */
package io.jalvolia.core.user.domain.model

data class UserMarketingPref(
    val consentKey: String,
    val userOptedIn: Boolean,
)
