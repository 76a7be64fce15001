/*
 * Starts a bills refresh by calling BillingRepository.fetchBills. The outcome is then read through
 * the repository's bills flow.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import javax.inject.Inject

class FetchBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository,
    private val getBillsTabUseCase: GetBillsTabUseCase,
) : FetchBillsUseCase {
    override suspend fun invoke() = billingRepository.fetchBills()
}
