package io.jalvolia.core.info.data.repo

import io.jalvolia.eliqmodels.link_cards.LinkCard
import kotlinx.coroutines.flow.Flow

interface CategoryCardsRepository {
    /** The user's link cards, fetched when first read. */
    fun getCategoryCards(): Flow<List<LinkCard>>

    suspend fun fetchCategoryCards()
}
