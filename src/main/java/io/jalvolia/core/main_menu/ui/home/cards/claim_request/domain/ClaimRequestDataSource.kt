/*
 * Remote calls behind the claim form: fetch the ticket template for a billing account and post a
 * filled ticket, each result wrapped in ApiResult.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain

import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult

interface ClaimRequestDataSource {
    suspend fun fetchSupportTicket(billing_account_id: String): ApiResult<ClaimRequestModel>
    suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void>
}
