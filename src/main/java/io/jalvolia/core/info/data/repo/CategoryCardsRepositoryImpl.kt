/*
 * Keeps one shared StateFlow of link cards: the first collector triggers a fetch while the value
 * is still null, and filterNotNull hides that null. Without a stored user the fetch does nothing,
 * so collectors wait. Once any list is stored, even an empty one, later collectors no longer
 * refetch on their own, and only fetchCategoryCards refreshes it.
 */
package io.jalvolia.core.info.data.repo

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.info.data.source.CategoryCardsDataSource
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

class CategoryCardsRepositoryImpl @Inject constructor(
    private val categoryCardsDataSource: CategoryCardsDataSource,
    private val userDAO: UserDAO,
) : CategoryCardsRepository {

    // Null until fetched; a failed fetch gives no cards.
    private val cards = MutableStateFlow<List<LinkCard>?>(null)

    override fun getCategoryCards(): Flow<List<LinkCard>> =
        cards.onStart { if (cards.value == null) fetchCategoryCards() }.filterNotNull()

    override suspend fun fetchCategoryCards() {
        val user = userDAO.getUser() ?: return
        cards.value = categoryCardsDataSource.getCategoryCards(user.id).takeOrNull().orEmpty()
    }
}
