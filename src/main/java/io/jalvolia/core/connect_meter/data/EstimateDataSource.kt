/*
 * Declares the remote calls behind yearly estimates. They read a location's estimates over a date
 * range, ask for a suggested yearly value and store one estimate, each returned as an ApiResult.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult

interface EstimateDataSource {
    suspend fun fetchYearlyEstimate(locationId: String, from: String, to: String, fuel: String, type: String): ApiResult<List<Estimate>>
    suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse>
    suspend fun postYearlyEstimate(locationId: String, value: Estimate): ApiResult<Estimate>
}
