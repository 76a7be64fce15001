/*
 * Pairs an account balance with the URL used for payment.
 */
package io.jalvolia.eliqmodels.billing

data class AccountBalanceModel(
    val account_balance: AccountBalance,
    val payment_url: String,
)
