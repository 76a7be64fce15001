/*
 * Gives the breakdown shown for a date. It keys the read by the first day of the month or year and
 * by the current location's billing account, and follows both the account and the stored row as
 * they change. Only the cost unit reads the database.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
class GetBillBreakdownUseCaseImpl @Inject constructor(
    private val repository: BillBreakdownRepository,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
) : GetBillBreakdownUseCase {

    /**
     * Read under the period's first day, the key FetchBillBreakdownForAccount stores under. Another
     * unit than cost gives one empty breakdown.
     */
    override fun getBillBreakdown(unit: ConsumptionUnit, date: LocalDate, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData> {
        // Every period but MONTH is treated as a year here. Example: day 17 of month 3 gives day 1
        // of month 3 for MONTH, and day 1 of month 1 otherwise.
        val start = if (insightsPeriod == InsightsPeriod.MONTH) date.withDayOfMonth(1) else date.withDayOfYear(1)
        // The same formatted start date serves as the key for the database read and as the date of
        // the placeholder below.
        val fromDate = EliqDateTimeFormatter.getFormattedDate(start)
        // Any unit but cost gets a single breakdown with no items and no account, emitted once
        // without reading the database.
        if (unit != ConsumptionUnit.COST) return flowOf(BillBreakdownData("", fromDate, emptyList(), insightsPeriod))
        // filterNotNull waits while the location has no account, and flatMapLatest drops the read
        // for the old account when the account changes. Rows not stored yet are skipped, so this
        // flow emits nothing until a fetch has stored the breakdown.
        return locationBillingAccountsUseCase.getLocationBillingAccount().filterNotNull().flatMapLatest { account ->
            repository.getBillBreakdownFlow(account.id, fromDate, insightsPeriod).filterNotNull()
        }
    }
}
