/*
 * Answers each AdvicesDataSource call by calling the matching EliqApi endpoint inside
 * BaseDataSource's getResult, which wraps the response in an ApiResult; the repository keeps only
 * the Success case and maps every other result to an error.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.advices.Advice
import io.jalvolia.network.service.remote.advices.AdvicesWebLink
import javax.inject.Inject

class AdvicesDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), AdvicesDataSource {
    override suspend fun getAdvices(locationId: Int): ApiResult<List<Advice>> = getResult { service.getAdvices(locationId) }

    override suspend fun getAdvicesWebLink(): ApiResult<AdvicesWebLink> = getResult { service.getAdvicesWebLink() }
}
