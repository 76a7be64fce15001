package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import java.time.LocalDate

interface FetchBillBreakdownUseCase {
    /** Fetches the bill breakdown of the month or year containing localDate for the current location's account. */
    suspend operator fun invoke(localDate: LocalDate, period: InsightsPeriod)
}
