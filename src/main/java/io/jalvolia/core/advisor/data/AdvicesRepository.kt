package io.jalvolia.core.advisor.data

import io.jalvolia.core.advisor.domain.model.AdvicesResult
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import kotlinx.coroutines.flow.Flow

interface AdvicesRepository {
    /** The last fetched tips. */
    val advicesResult: Flow<AdvicesResult>

    /** Each fetched tips link, once. */
    val advicesWebLinkResult: Flow<AdvicesWebLinkResult>

    suspend fun fetchAdvices(locationId: Int)

    suspend fun fetchAdvicesWebLink()
}
