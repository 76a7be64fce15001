/*
 * Backs the claim form: the account id comes from the locally stored billing accounts, while
 * fetching and posting a ticket go straight to the data source.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

class ClaimRequestRepositoryImpl @Inject constructor(
    private val claimRequestDataSource: ClaimRequestDataSource,
    private val billingAccountsDAO: BillingAccountsDAO,
) : ClaimRequestRepository {
    /**
     * Only the first stored account is used; with none stored the result is an empty string, not
     * null.
     */
    override suspend fun getAccountId(): String = billingAccountsDAO.getBillingAccountList().firstOrNull()?.id.orEmpty()

    override suspend fun fetchSupportTicket(accountId: String): ApiResult<ClaimRequestModel> =
        claimRequestDataSource.fetchSupportTicket(accountId)

    override suspend fun postSupportTicket(claimRequestModel: ClaimRequestModel): ApiResult<Void> =
        claimRequestDataSource.postSupportTicket(claimRequestModel)
}
