package io.jalvolia.core.consent.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.ConsentRepository
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.translation.HalfHourConsent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's consent to share high-resolution (half-hour) data, and its texts. */
@HiltViewModel
class HighResDataConsentViewModel @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val userApprovedHigResDataUseCase: UserApprovedHigResDataUseCase,
    getTranslationUseCase: GetTranslationUseCase,
) : ViewModel() {

    val translation: HalfHourConsent = getTranslationUseCase().half_hour_consent

    val consentState: Flow<ConsentState> = consentRepository.getConsents(ConsentType.HIGH_RESOLUTION_CONSENT)

    /** Where the consent is described; null when the backend gave no address. */
    val learnMoreUrl: String? get() = consentRepository.getConsent(ConsentName.HIGH_RESOLUTION_DATA)?.url

    /** False when the backend did not take it. */
    suspend fun acceptHighResConsent() = userApprovedHigResDataUseCase()

    fun hasHighResConsent() = consentRepository.getConsent(ConsentName.HIGH_RESOLUTION_DATA)?.isAccepted == true
}
