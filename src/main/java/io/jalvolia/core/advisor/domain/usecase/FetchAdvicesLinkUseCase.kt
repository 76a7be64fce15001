/*
 * Contract for a suspending action that fetches the advices web link.
 */
package io.jalvolia.core.advisor.domain.usecase

interface FetchAdvicesLinkUseCase {
    suspend operator fun invoke()
}
