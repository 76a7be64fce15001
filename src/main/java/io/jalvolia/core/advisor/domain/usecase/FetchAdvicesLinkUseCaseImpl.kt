/*
 * Fulfils that contract by passing each call straight to AdvicesRepository.fetchAdvicesWebLink and
 * returning nothing.
 */
package io.jalvolia.core.advisor.domain.usecase

import io.jalvolia.core.advisor.data.AdvicesRepository
import javax.inject.Inject

class FetchAdvicesLinkUseCaseImpl @Inject constructor(
    private val advicesRepository: AdvicesRepository
) : FetchAdvicesLinkUseCase {
    override suspend operator fun invoke() {
        advicesRepository.fetchAdvicesWebLink()
    }
}
