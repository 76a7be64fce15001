package io.jalvolia.core.translation.domain.repository

import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.flow.Flow

/**
 * Interface for the translation repository,
 * which provides access to translation data and language preferences.
 */
interface TranslationRepository {
    /**
     * Gets a flow of the user's language code.
     */
    val userLangCodeFlow: Flow<String>

    /**
     * Gets the current translation.
     */
    val translation: Translation

    /**
     * Gets a flow of the list of available languages.
     */
    val languages: Flow<List<String>>

    /**
     * Gets the patch language code result.
     */
    val patchLangCodeResult: Flow<PatchLanguageCodeResult>

    /**
     * Fetches the translations for the given language code.
     */
    suspend fun fetchTranslations(languageCode: String): Boolean

    /**
     * Fetches the available languages.
     */
    suspend fun fetchLanguages()

    /**
     * save language Code
     */
    suspend fun saveLanguageCode(langCode: String)
}
