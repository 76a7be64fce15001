package io.jalvolia.core.consent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.eliqmodels.translation.HalfHourConsent
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The high-resolution data consent: its texts, whether it is given, and giving it. */
@HiltViewModel
class HighResDataConsentViewModel @Inject constructor(
    translation: Translation,
    getConsentsUseCase: GetConsentsUseCase,
    private val userApprovedHigResDataUseCase: UserApprovedHigResDataUseCase,
) : ViewModel() {

    val translation: HalfHourConsent = translation.half_hour_consent

    val consentState: StateFlow<ConsentState> = getConsentsUseCase(ConsentType.HIGH_RESOLUTION_CONSENT)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConsentState.Loading)

    fun hasHighResConsent(): Boolean =
        (consentState.value as? ConsentState.Success)?.data?.any { it.isAccepted } == true

    suspend fun acceptHighResConsent() {
        userApprovedHigResDataUseCase()
    }
}
