package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

interface FetchLocationBillsUseCase {
    /** Fetches what the account-balance card shows of the billing account; null (a home without one) clears it. */
    suspend operator fun invoke(billingAccountId: String?)
}
