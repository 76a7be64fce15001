package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data

import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

/**
 * Both calls go through getResult, so callers receive an ApiResult instead of the raw service
 * response, and fetch and post share the same result handling.
 */
internal class ClaimRequestDataSourceImpl @Inject constructor(private val service: EliqApi)
    : BaseDataSource(), ClaimRequestDataSource {

    /**
     * Make network call to fetch [ClaimRequestModel]
     * @param billing_account_id : billing account the support ticket is fetched for
     * @return the response as [ClaimRequestModel]
     * @see [ClaimRequestModel]
     */
    override suspend fun fetchSupportTicket(billing_account_id: String): ApiResult<ClaimRequestModel> =
        getResult { service.getSupportTicket(billing_account_id) }

    /**
     * Make network call to Post [ClaimRequestModel]
     * @param claimRequestModel : ClaimModel sent to the server as the report
     * @return the response as [Void]
     * @see [Void]
     */
    override suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void> =
        getResult { service.postSupportTicket(claimRequestModel) }
}
