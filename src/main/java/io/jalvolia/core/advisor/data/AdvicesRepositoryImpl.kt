/*
 * Fetches tips through the data source and publishes each outcome on a shared flow instead of
 * returning it. Any ApiResult but Success becomes IsError, and for the link only its url is kept.
 */
package io.jalvolia.core.advisor.data

import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AdvicesRepositoryImpl @Inject constructor(
    private val advicesDataSource: AdvicesDataSource,
) : AdvicesRepository {

    /**
     * replay = 1 keeps the last result, so a collector that starts after fetchAdvices, as
     * GetFilteredAdviceUseCaseImpl does, still receives it.
     */
    private val _advicesResult = MutableSharedFlow<AdvicesResult>(replay = 1)
    override val advicesResult: Flow<AdvicesResult> = _advicesResult

    /**
     * With no replay or buffer, a link emitted while nobody collects is dropped.
     */
    private val _advicesWebLinkResult = MutableSharedFlow<AdvicesWebLinkResult>()
    override val advicesWebLinkResult: Flow<AdvicesWebLinkResult> = _advicesWebLinkResult

    override suspend fun fetchAdvices(locationId: Int) {
        _advicesResult.emit(
            when (val result = advicesDataSource.getAdvices(locationId)) {
                is ApiResult.Success -> AdvicesResult.Success(result.data)
                else -> AdvicesResult.IsError
            }
        )
    }

    override suspend fun fetchAdvicesWebLink() {
        _advicesWebLinkResult.emit(
            when (val result = advicesDataSource.getAdvicesWebLink()) {
                is ApiResult.Success -> AdvicesWebLinkResult.Success(result.data.url)
                else -> AdvicesWebLinkResult.IsError
            }
        )
    }
}
