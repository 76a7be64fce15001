package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.consent.data.model.Consent
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.features.toggle.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

interface FetchUserConsentsUseCase {
    suspend operator fun invoke()
}

interface GetConsentsUseCase {
    operator fun invoke(type: ConsentType): Flow<ConsentState>
}

/** Accepts the consents' current versions; false when one was not taken. */
interface UpdateConsentUseCase {
    suspend operator fun invoke(consents: List<Consent>): Boolean
}

/** Where the consent is described; "" when it is not known. */
interface GetConsentLinksUseCase {
    operator fun invoke(name: ConsentName): String
}

/** Whether to offer the high-resolution data consent for the current location. */
interface ShowHighResConsentScreenUseCase {
    operator fun invoke(): Flow<Boolean>
}

/** The user agrees to share high-resolution data. */
interface UserApprovedHigResDataUseCase {
    suspend operator fun invoke(): Boolean
}

class FetchUserConsentsUseCaseUseCaseImpl @Inject constructor(private val repository: ConsentRepository) : FetchUserConsentsUseCase {
    override suspend fun invoke() = repository.fetchConsents()
}

class GetConsentsUseCaseImpl @Inject constructor(private val repository: ConsentRepository) : GetConsentsUseCase {
    override fun invoke(type: ConsentType) = repository.getConsents(type)
}

class UpdateConsentUseCaseImpl @Inject constructor(private val repository: ConsentRepository) : UpdateConsentUseCase {
    override suspend fun invoke(consents: List<Consent>) = repository.acceptConsents(consents)
}

class GetConsentLinksUseCaseImpl @Inject constructor(private val repository: ConsentRepository) : GetConsentLinksUseCase {
    override fun invoke(name: ConsentName) = repository.getConsent(name)?.url.orEmpty()
}

class UserApprovedHigResDataUseCaseImpl @Inject constructor(private val repository: ConsentRepository) : UserApprovedHigResDataUseCase {
    override suspend fun invoke(): Boolean {
        val consent = repository.getConsent(ConsentName.HIGH_RESOLUTION_DATA) ?: return false
        return repository.acceptConsents(listOf(consent))
    }
}

/**
 * Offered when the settings hold the half-hour consent entry, the current location has no
 * high-resolution data yet and the consent is not accepted. features is not read.
 */
class ShowHighResConsentScreenUseCaseImpl @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val repository: ConsentRepository,
    @Suppress("unused") private val features: Features,
) : ShowHighResConsentScreenUseCase {

    override fun invoke(): Flow<Boolean> =
        getLocationUseCase.getCurrentLocationFlow().combine(repository.getConsents(ConsentType.HIGH_RESOLUTION_CONSENT)) { location, state ->
            getSettingsItemsUseCase.getSettingItem(SettingsType.HALF_HOUR_CONSENT) != null &&
                location != null && !location.isSmart() &&
                state is ConsentState.Success && state.data.none { it.isAccepted }
        }
}
