package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Loads the texts in the signed-in user's language, or in the chosen one when no user is stored. */
interface FetchTranslationsUseCase {
    suspend operator fun invoke()
}

class FetchTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val userDAO: UserDAO,
) : FetchTranslationsUseCase {

    override suspend fun invoke() {
        val languageCode = userDAO.getUser()?.language_code ?: translationRepository.userLangCodeFlow.first()
        translationRepository.fetchTranslations(languageCode)
    }
}
