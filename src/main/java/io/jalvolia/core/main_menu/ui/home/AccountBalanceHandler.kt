/*
 * Passes an account balance result to the home cards view model: the balance on success, and null
 * for every other kind of result.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData

internal class AccountBalanceHandler(
    private val homeFragment: HomeFragment
) {

    operator fun invoke(data: AccountBalanceData) {
        when (data) {
            is AccountBalanceData.Success -> {
                homeFragment.homeCardsViewModel.addAccountBalanceData(data.accountBalance)
            }
            else -> homeFragment.homeCardsViewModel.addAccountBalanceData(accountBalance = null)
        }
    }
}
