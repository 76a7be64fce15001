/*
 * Wraps addAdvisorData on the given HomeCardsViewModel as a suspend function that takes an
 * AdvicesUIResult.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.advisor.domain.model.AdvicesUIResult

internal class HomeFragmentObserveAdvisorCard(
    private val receiver: HomeCardsViewModel
) : suspend (AdvicesUIResult) -> Unit {
    override suspend fun invoke(result: AdvicesUIResult) = receiver.addAdvisorData(result)
}
