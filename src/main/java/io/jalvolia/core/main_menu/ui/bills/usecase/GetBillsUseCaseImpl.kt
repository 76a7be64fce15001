/*
 * Returns the repository's bills flow as is, with no filtering or mapping of its own.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository,
) : GetBillsUseCase {
    override fun invoke(): Flow<TransactionsData> = billingRepository.bills
}
