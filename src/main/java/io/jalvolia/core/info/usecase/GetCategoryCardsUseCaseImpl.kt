/*
 * Returns a cold flow: each collector starts its own collection of the repository's cards, which
 * may trigger the first fetch. Every list goes to a CategoryCardsFilter built with this flow's
 * collector and the requested category and type.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.core.info.data.repo.CategoryCardsRepository
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCategoryCardsUseCaseImpl @Inject constructor(
    private val categoryCardsRepository: CategoryCardsRepository,
) : GetCategoryCardsUseCase {
    override fun invoke(category: LinkCardCategory, type: LinkCardType): Flow<List<LinkCard>> = flow {
        categoryCardsRepository.getCategoryCards().collect(CategoryCardsFilter(this, category, type))
    }
}
