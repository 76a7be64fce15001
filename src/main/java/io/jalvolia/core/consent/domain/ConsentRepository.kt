package io.jalvolia.core.consent.domain

import io.jalvolia.core.consent.data.model.Consent
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import kotlinx.coroutines.flow.Flow

/** The signed-in user's consents, as last fetched. */
interface ConsentRepository {
    suspend fun fetchConsents()

    /** The consents of this type; Loading until the first fetch ends. */
    fun getConsents(type: ConsentType): Flow<ConsentState>

    /** Accepts the current version of each; false when one was not taken. */
    suspend fun acceptConsents(consents: List<Consent>): Boolean

    fun getConsent(name: ConsentName): Consent?
}
