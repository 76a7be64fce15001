/*
 * Passes the billing repository's two streams through unchanged; each getter reads the
 * repository's property on every access instead of keeping a reference of its own.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
) : GetLocationBillsUseCase {
    override val accountBalance: Flow<AccountBalanceData> get() = homeBillingRepository.accountBalance
    override val invoicesStatement: Flow<TransactionsData> get() = homeBillingRepository.invoicesStatement
}
