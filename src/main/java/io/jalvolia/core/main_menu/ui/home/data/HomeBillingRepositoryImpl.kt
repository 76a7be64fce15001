/*
 * Fetches the home card's account balance and latest statement and publishes each result on its
 * own replaying flow, so a collector that subscribes after a fetch still receives the last value.
 * A null billing account id skips the network call and emits Error, the same as any result that is
 * not a Success. The billing account lookup does not touch either flow and returns its result
 * directly to the caller.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Keeps the last fetched balance and statement for collectors that come later. */
class HomeBillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    private val getBillsTabUseCase: GetBillsTabUseCase,
) : HomeBillingRepository {

    /**
     * replay = 1 keeps only the newest emission, so a later fetch replaces what new collectors
     * get; there is no initial value, so collectors wait until the first fetch emits.
     */
    private val _accountBalance = MutableSharedFlow<AccountBalanceData>(replay = 1)
    private val _invoicesStatement = MutableSharedFlow<TransactionsData>(replay = 1)
    override val accountBalance: Flow<AccountBalanceData> = _accountBalance
    override val invoicesStatement: Flow<TransactionsData> = _invoicesStatement

    override suspend fun fetchAccountBalance(billingAccountId: String?) {
        _accountBalance.emit(
            when (val result = billingAccountId?.let { homeDataSource.getAccountBalance(it) }) {
                is ApiResult.Success -> AccountBalanceData.Success(result.data)
                else -> AccountBalanceData.Error
            }
        )
    }

    override suspend fun fetchInvoiceStatement(billingAccountId: String?) {
        _invoicesStatement.emit(
            when (val result = billingAccountId?.let { homeDataSource.getFilteredTransactions(it) }) {
                is ApiResult.Success -> TransactionsData.Success(result.data)
                else -> TransactionsData.Error
            }
        )
    }

    /**
     * takeOrNull gives null for a result that is not a success, and firstOrNull gives null for an
     * empty list, so callers cannot tell the two apart.
     */
    override suspend fun fetchLocationBillingAccount(locationId: Int): BillingAccount? =
        billingDataSource.getLocationBillingAccounts(locationId).takeOrNull()?.firstOrNull()
}
