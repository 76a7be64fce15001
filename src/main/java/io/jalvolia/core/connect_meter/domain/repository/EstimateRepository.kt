/*
 * Declares a repository whose fetch and post calls return nothing; their outcomes arrive later
 * through getYearlyEstimateResult and getPostEstimateResult. Only the suggestion is handed back
 * directly, as an ApiResult the caller must check itself.
 */
package io.jalvolia.core.connect_meter.domain.repository

import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow

/** The user's yearly consumption estimates of a location. */
interface EstimateRepository {
    suspend fun fetchYearlyEstimate(locationId: String, from: String, to: String, fuel: String, type: String)
    suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse>
    suspend fun postYearlyEstimate(locationId: String, value: Estimate)
    fun getYearlyEstimateResult(): Flow<List<Estimate>>
    fun getPostEstimateResult(): Flow<PostEstimateResult>
}
