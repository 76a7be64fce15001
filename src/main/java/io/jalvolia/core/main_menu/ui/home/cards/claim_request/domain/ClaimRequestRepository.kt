package io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult

interface ClaimRequestRepository {
    /** The user's first billing account; empty when none is stored. */
    suspend fun getAccountId(): String
    suspend fun fetchSupportTicket(accountId: String): ApiResult<ClaimRequestModel>
    suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void>
}
