/*
 * Wraps EstimateDataSource for yearly consumption estimates. Fetch and post outcomes go onto two
 * separate shared flows, which callers read through getYearlyEstimateResult and
 * getPostEstimateResult. The suggestion lookup instead returns its ApiResult directly. Neither
 * flow keeps a replay, so a collector must subscribe before the matching call or it misses the
 * emission.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.YearlyConsumptionAdded
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EstimateRepositoryImpl @Inject constructor(
    private val estimateDataSource: EstimateDataSource,
    private val analyticsRepository: AnalyticsRepository,
) : EstimateRepository {

    /**
     * Receives only successful fetches; a failed fetch emits nothing, so collectors get no signal
     * that an error occurred.
     */
    private val yearlyEstimate = MutableSharedFlow<List<Estimate>>()
    private val postEstimate = MutableSharedFlow<PostEstimateResult>()

    override suspend fun fetchYearlyEstimate(
        locationId: String, from: String, to: String, fuel: String, type: String
    ) {
        val result = estimateDataSource.fetchYearlyEstimate(
            locationId = locationId, from = from, to = to, fuel = fuel, type = type
        )
        if (result is ApiResult.Success) yearlyEstimate.emit(result.data)
    }

    /**
     * Skips the flows and returns the data source's ApiResult to the caller unchanged.
     */
    override suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse> {
        return estimateDataSource.fetchYearlyEstimateSuggestion(locationId = locationId)
    }

    override suspend fun postYearlyEstimate(
        locationId: String, value: Estimate
    ) {
        val result = estimateDataSource.postYearlyEstimate(
            locationId = locationId, value = value
        )

        if (result is ApiResult.Success) {
            // The analytics event is recorded before the emit, so it is tracked even when no
            // collector reads the result.
            analyticsRepository.track(YearlyConsumptionAdded())
            postEstimate.emit(PostEstimateResult.Success(result.data))
        } else {
            postEstimate.emit(PostEstimateResult.Error)
        }
    }

    override fun getYearlyEstimateResult(): Flow<List<Estimate>> {
        return yearlyEstimate
    }

    override fun getPostEstimateResult(): Flow<PostEstimateResult> {
        return postEstimate
    }
}
