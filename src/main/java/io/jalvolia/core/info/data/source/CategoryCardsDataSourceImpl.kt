/*
 * Fetches a user's link cards with the API service's getLinkCards, passed through BaseDataSource's
 * getResult, which produces the ApiResult that is returned.
 */
package io.jalvolia.core.info.data.source

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class CategoryCardsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), CategoryCardsDataSource {
    override suspend fun getCategoryCards(userId: Int): ApiResult<List<LinkCard>> = getResult { service.getLinkCards(userId) }
}
