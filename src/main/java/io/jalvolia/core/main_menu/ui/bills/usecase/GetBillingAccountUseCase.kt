/*
 * Passes the billing accounts DAO's flow through unchanged, so callers see exactly the stream the
 * stored table gives.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's stored billing accounts as they change. */
interface GetBillingAccountUseCase {
    operator fun invoke(): Flow<List<BillingAccount>>
}

class GetBillingAccountUseCaseImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
) : GetBillingAccountUseCase {
    override fun invoke() = billingAccountsDAO.getBillingAccounts()
}
