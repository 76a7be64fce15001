package io.jalvolia.core.consent.data.model

import io.jalvolia.network.service.remote.consent.UserConsent

/** The consents the app knows; remoteName is the backend's name for each. */
enum class ConsentName(val remoteName: String) {
    TERMS_OF_SERVICE("terms_of_service"),
    PRIVACY_AND_POLICY("privacy_policy"),
    HIGH_RESOLUTION_DATA("high_resolution_data");

    companion object {
        fun toRemote(name: ConsentName): String = name.remoteName
        fun fromRemote(name: String): ConsentName? = values().firstOrNull { it.remoteName == name }
    }
}

/** When a consent is asked for: at sign-in, or before high-resolution data is shown. */
enum class ConsentType(val remoteName: String) {
    LOGIN_CONSENT("login"),
    HIGH_RESOLUTION_CONSENT("high_resolution"),
}

/** isUpdated: the user accepted an earlier version than the current one. */
data class Consent(
    val name: ConsentName,
    val type: ConsentType,
    val version: Int,
    val acceptedVersion: Int?,
    val url: String?,
) {
    val isUpdated: Boolean get() = acceptedVersion != null && acceptedVersion < version
    val isAccepted: Boolean get() = acceptedVersion == version
}

sealed class ConsentState {
    object Loading : ConsentState()
    data class Success(val data: List<Consent>) : ConsentState()
    data class Error(val message: String) : ConsentState()
}

/** Consents of names or types the app does not know are left out. */
fun UserConsent.toDomain(): Consent? {
    val name = ConsentName.fromRemote(name) ?: return null
    val type = ConsentType.values().firstOrNull { it.remoteName == type } ?: return null
    return Consent(name, type, version, acceptedVersion, url)
}
