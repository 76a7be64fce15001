package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

/** What the home screen's account-balance card shows for the current location's billing account. */
interface HomeBillingRepository {
    val accountBalance: Flow<AccountBalanceData>
    val invoicesStatement: Flow<TransactionsData>

    /** Without an account (null) the balance is an Error, as a failed fetch. */
    suspend fun fetchAccountBalance(billingAccountId: String?)

    /** The latest invoice, statement or top-up; without an account (null) an Error. */
    suspend fun fetchInvoiceStatement(billingAccountId: String?)

    /** The location's first billing account; null when it has none or the fetch fails. */
    suspend fun fetchLocationBillingAccount(locationId: Int): BillingAccount?
}
