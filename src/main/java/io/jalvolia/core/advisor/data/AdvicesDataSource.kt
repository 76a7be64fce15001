/*
 * Two remote calls: the tips of one location by its id, and the tips page link, each answered as
 * an ApiResult.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.advices.Advice
import io.jalvolia.network.service.remote.advices.AdvicesWebLink

interface AdvicesDataSource {
    suspend fun getAdvices(locationId: Int): ApiResult<List<Advice>>

    suspend fun getAdvicesWebLink(): ApiResult<AdvicesWebLink>
}
