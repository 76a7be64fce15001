/*
 * The tips page link stream, kept apart from the call that fetches the link.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import kotlinx.coroutines.flow.Flow

interface GetAdvicesLinkUseCase {
    /** Each tips link FetchAdvicesLinkUseCase fetches. */
    operator fun invoke(): Flow<AdvicesWebLinkResult>
}
