/*
 * Holds an account balance amount with its optional update date.
 */
package io.jalvolia.eliqmodels.billing

data class AccountBalance(
    val amount: Double,
    val updated_date: String?
)
