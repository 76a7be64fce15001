/*
 * Fetches one period's bill breakdown for the billing account of the current location. The account
 * is looked up here, and the fetch itself is handed to a FetchBillBreakdownForAccount built with
 * the period, the date and this use case.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class FetchBillBreakdownUseCaseImpl @Inject constructor(
    internal val repository: BillBreakdownRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
) : FetchBillBreakdownUseCase {

    /** Nothing to fetch while the location has no billing account. */
    override suspend fun invoke(localDate: LocalDate, period: InsightsPeriod) {
        // first() takes the account as it is now and stops listening, so a later change of
        // location does not start another fetch.
        val account = locationBillingAccountsUseCase.getLocationBillingAccount().first() ?: return
        // A new FetchBillBreakdownForAccount is made for each call, then invoked with the account.
        FetchBillBreakdownForAccount(period, localDate, this)(account)
    }
}
