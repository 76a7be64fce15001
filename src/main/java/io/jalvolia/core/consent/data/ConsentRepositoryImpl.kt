/*
 * Holds the user's consents in one state flow. fetchConsents replaces it from the backend,
 * getConsents filters it by type for collectors, and acceptConsents patches accepted entries in
 * place. getConsent reads the current value only, so it returns null until a fetch has succeeded.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.data.model.Consent
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.data.model.toDomain
import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ConsentRepositoryImpl @Inject constructor(
    private val consentDataSource: ConsentDataSource,
) : ConsentRepository {

    private val state = MutableStateFlow<ConsentState>(ConsentState.Loading)

    override suspend fun fetchConsents() {
        state.value = when (val result = consentDataSource.getUserConsents()) {
            is ApiResult.Success -> ConsentState.Success(result.data.mapNotNull { it.toDomain() })
            is ApiResult.Error -> ConsentState.Error(result.message)
            // An empty body counts as having no consents, not as an error.
            ApiResult.SuccessEmpty -> ConsentState.Success(emptyList())
        }
    }

    /**
     * Loading and Error pass through unfiltered, and each new state is filtered again for every
     * collector.
     */
    override fun getConsents(type: ConsentType) = state.map { state ->
        if (state is ConsentState.Success) ConsentState.Success(state.data.filter { it.type == type }) else state
    }

    /** Each accepted consent replaces its stored copy. */
    override suspend fun acceptConsents(consents: List<Consent>): Boolean = consents.all { consent ->
        val result = consentDataSource.acceptConsent(consent.name.remoteName, consent.version)
        // A failed call or an unmappable answer returns false, and because all stops at the first
        // false, later consents are not sent at all.
        val accepted = (result as? ApiResult.Success)?.data?.toDomain() ?: return@all false
        (state.value as? ConsentState.Success)?.let { current ->
            state.value = ConsentState.Success(current.data.map { if (it.name == accepted.name) accepted else it })
        }
        true
    }

    override fun getConsent(name: ConsentName) = (state.value as? ConsentState.Success)?.data?.firstOrNull { it.name == name }
}
