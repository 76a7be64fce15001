/*
 * Loads the link cards of one user, chosen by numeric id, as an ApiResult.
 */
package io.jalvolia.core.info.data.source

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.ApiResult

interface CategoryCardsDataSource {
    suspend fun getCategoryCards(userId: Int): ApiResult<List<LinkCard>>
}
