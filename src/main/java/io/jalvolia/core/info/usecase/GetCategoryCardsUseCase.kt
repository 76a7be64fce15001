package io.jalvolia.core.info.usecase

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import kotlinx.coroutines.flow.Flow

interface GetCategoryCardsUseCase {
    /** The link cards of one category and type, in their order. */
    operator fun invoke(category: LinkCardCategory, type: LinkCardType): Flow<List<LinkCard>>
}
