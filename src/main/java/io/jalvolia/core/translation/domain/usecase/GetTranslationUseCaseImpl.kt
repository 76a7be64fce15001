package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

/**
 * Implementation of GetTranslationUseCase that retrieves
 * all available translations (Strings) as a Translation model.
 */
class GetTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : GetTranslationUseCase {

    /**
     * Retrieves all translations.
     *
     * @return The Translation model.
     */
    override operator fun invoke(): Translation {
        // The repository value is read on every call. Since this is not a Flow, callers must call
        // again to see translations fetched later.
        return translationRepository.translation
    }
}
