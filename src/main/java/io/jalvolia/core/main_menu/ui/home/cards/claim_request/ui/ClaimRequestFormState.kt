package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.remote.error.ApiError

/** The claim form's fetched or sent ticket, or the error that came instead. */
data class ClaimRequestFormState(
    val fetchError: ApiError?,
    val claimRequestResponse: ClaimRequestModel? = null,
    val isSuccessRequest: Boolean = false,
)
