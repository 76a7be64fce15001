/*
 * Network layer for yearly consumption estimates. Each method passes its arguments unchanged to
 * the matching EliqApi call, inside BaseDataSource.getResult. The ApiResult that getResult
 * produces is returned to the repository as is.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class EstimateDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) : BaseDataSource(),
    EstimateDataSource {

    override suspend fun fetchYearlyEstimate(
        locationId: String, from: String, to: String, fuel: String, type: String
    ): ApiResult<List<Estimate>> {
        return getResult {
            eliqApi.getYearlyEstimate(
                id = locationId, from = from, to = to, fuel = fuel, type = type
            )
        }
    }

    /**
     * Unlike the other two calls, this one takes the location id as an Int, so a caller that holds
     * a String id must convert it first.
     */
    override suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse> {
        return getResult {
            eliqApi.getYearlyEstimateSuggestion(id = locationId)
        }
    }

    override suspend fun postYearlyEstimate(
        locationId: String, value: Estimate
    ): ApiResult<Estimate> {
        return getResult {
            eliqApi.postYearlyEstimate(id = locationId, body = value)
        }
    }
}
