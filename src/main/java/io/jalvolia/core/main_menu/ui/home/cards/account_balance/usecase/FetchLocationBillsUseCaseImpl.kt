/*
 * Refreshes the home screen's account balance card data for one billing account, and does nothing
 * unless that card is among the home cards. Each enabled card feature triggers its own repository
 * fetch, so the balance and the latest invoice statement are requested independently.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import javax.inject.Inject

class FetchLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val getAccountBalanceCardUseCase: GetAccountBalanceCardUseCase
) : FetchLocationBillsUseCase {

    override suspend fun invoke(billingAccountId: String?) {
        // The card check comes first so that no repository fetch runs when the card is absent; the
        // nullable account id is passed through unchanged.
        if (HomeCard.ACCOUNT_BALANCE !in getHomeCardsUseCase()) return

        if (CardFeature.ACCOUNT_BALANCE in getAccountBalanceCardUseCase().cardFeatures) {
            homeBillingRepository.fetchAccountBalance(billingAccountId)
        }
        if (CardFeature.LATEST_BILL in getAccountBalanceCardUseCase().cardFeatures) {
            homeBillingRepository.fetchInvoiceStatement(billingAccountId)
        }
    }
}
