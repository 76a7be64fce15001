/*
 * Declares the remote call for a location's consumption breakdown in one unit and fuel over a time
 * range.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime

interface BreakdownDataSource {
    suspend fun getBreakdown(locationId: Int, unit: String, fuel: String, from: LocalDateTime, to: LocalDateTime): ApiResult<BreakdownResponse>
}
