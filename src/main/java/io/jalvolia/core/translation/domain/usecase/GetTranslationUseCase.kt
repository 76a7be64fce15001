package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.eliqmodels.translation.Translation

/**
 * The GetTranslationUseCase interface defines the contract for a Use Case that retrieves
 * all available translations (Strings) as a Translation model.
 */
interface GetTranslationUseCase {
    /**
     * Retrieves all translations.
     *
     * @return The Translation model.
     */
    operator fun invoke() : Translation
}
