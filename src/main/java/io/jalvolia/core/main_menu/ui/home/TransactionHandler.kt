/*
 * Sends the first transaction of a successful result to the home cards view model, or null
 * otherwise, such as on failure or an empty list.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData

internal class TransactionHandler(
    private val homeFragment: HomeFragment
) {
    operator fun invoke(data: TransactionsData) {
        if (data is TransactionsData.Success && data.data.firstOrNull() != null) {
            homeFragment.homeCardsViewModel.addTransactionData(data.data.first())
        } else {
            homeFragment.homeCardsViewModel.addTransactionData(billingInvoice = null)
        }
    }
}
