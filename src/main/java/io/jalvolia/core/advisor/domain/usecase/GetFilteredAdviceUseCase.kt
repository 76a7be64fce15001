package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import kotlinx.coroutines.flow.Flow

interface GetFilteredAdviceUseCase {
    /** The advisor card of the current location, fetched again for each location. */
    operator fun invoke(): Flow<AdvicesUIResult>
}
