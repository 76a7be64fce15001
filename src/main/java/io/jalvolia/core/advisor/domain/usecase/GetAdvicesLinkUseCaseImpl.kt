/*
 * Hands out the repository's link flow as it is, so its rules hold here too: only collectors
 * already active when a link is fetched receive it.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.data.AdvicesRepository
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAdvicesLinkUseCaseImpl @Inject constructor(
    private val advicesRepository: AdvicesRepository,
) : GetAdvicesLinkUseCase {
    override fun invoke(): Flow<AdvicesWebLinkResult> = advicesRepository.advicesWebLinkResult
}
