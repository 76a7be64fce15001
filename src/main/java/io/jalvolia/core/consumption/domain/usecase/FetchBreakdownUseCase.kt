/*
 * Declares the contract for loading breakdown data for a date and insights period.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import java.time.LocalDateTime

interface FetchBreakdownUseCase {
    suspend operator fun invoke(date: LocalDateTime, insightsPeriod: InsightsPeriod, forceFetch: Boolean = false)
}
