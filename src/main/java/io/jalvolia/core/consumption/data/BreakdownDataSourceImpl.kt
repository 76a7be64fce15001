/*
 * Fetches a location's breakdown for a unit, fuel and time range from EliqApi. getResult from
 * BaseDataSource wraps the call so that its outcome comes back as an ApiResult.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import java.time.LocalDateTime
import javax.inject.Inject

class BreakdownDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), BreakdownDataSource {
    override suspend fun getBreakdown(
        locationId: Int,
        unit: String,
        fuel: String,
        from: LocalDateTime,
        to: LocalDateTime
    ): ApiResult<BreakdownResponse> = getResult {
        service.getLocationBreakdown(locationId, unit, fuel, from, to)
    }
}
