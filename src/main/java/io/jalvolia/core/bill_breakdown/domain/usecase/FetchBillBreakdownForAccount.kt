/*
 * Works out the month or calendar-year range around a date and looks up the stored breakdown for
 * the account. It fetches a new one only when no stored breakdown has entries. The start date
 * serves as the storage key, so the lookup and the fetch share fromDate.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNull
import io.jalvolia.eliqmodels.billing.BillingAccount

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchBillBreakdownForAccount(
    private val insightsPeriod: InsightsPeriod,
    private val date: LocalDate,
    private val useCaseImpl: FetchBillBreakdownUseCaseImpl
) {

    suspend operator fun invoke(account: BillingAccount) {
        // MONTH runs from the first to the last day of date's month, e.g. 15 March gives 1 March
        // to 31 March. Any other period covers 1 January to 31 December of date's year.
        val fromDate = if (insightsPeriod == InsightsPeriod.MONTH) {
            EliqDateTimeFormatter.getFormattedDate(date.withDayOfMonth(1))
        } else {
            EliqDateTimeFormatter.getFormattedDate(date.withMonth(1).withDayOfMonth(1))
        }

        val toDate = if (insightsPeriod == InsightsPeriod.MONTH) {
            EliqDateTimeFormatter.getFormattedDate(date.withDayOfMonth(1).plusMonths(1).minusDays(1))
        } else {
            EliqDateTimeFormatter.getFormattedDate(date.plusYears(1).withMonth(1).withDayOfMonth(1).minusDays(1))
        }

        val data = useCaseImpl.repository.getBillBreakdown(account.id, fromDate, insightsPeriod)

        // Skip the fetch when a non-empty breakdown for this account is already stored
        if (!data.isNull()) {
            if (data?.breakdown.isNullOrEmpty().not() && data!!.billingAccountId == account.id) {
                return
            }
        }

        // Only the network fetch and insert move to the IO dispatcher; the stored lookup above
        // runs on the caller's context.
        withContext(Dispatchers.IO) {
            useCaseImpl.repository.fetchBillBreakdown(account.id, fromDate, toDate, insightsPeriod)
        }
    }
}
