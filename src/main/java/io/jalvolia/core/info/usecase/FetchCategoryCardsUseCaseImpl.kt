/*
 * Refreshes the link cards through the repository, but only when a user is stored and the app
 * structure's home cards include INFO_CARD.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.info.data.repo.CategoryCardsRepository
import javax.inject.Inject

class FetchCategoryCardsUseCaseImpl @Inject constructor(
    private val appStructureRepository: AppStructureRepository,
    private val categoryCardsRepository: CategoryCardsRepository,
    private val userDAO: UserDAO,
) : FetchCategoryCardsUseCase {

    /** Only for a signed-in user whose home shows info cards. */
    override suspend fun invoke() {
        // The checks short-circuit, so with no user the home cards are never read; if either check
        // fails, the method returns without fetching.
        if (userDAO.getUser() == null || HomeCard.INFO_CARD !in appStructureRepository.getHomeCards()) return
        categoryCardsRepository.fetchCategoryCards()
    }
}
