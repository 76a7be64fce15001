/*
 * Exposes the two billing streams the account-balance card reads: the balance and the invoices
 * statement.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import kotlinx.coroutines.flow.Flow

interface GetLocationBillsUseCase {
    val accountBalance: Flow<AccountBalanceData>
    val invoicesStatement: Flow<TransactionsData>
}
