/*
 * Exposes the repository's language-code flow unchanged, plus a derived flow giving each
 * language's name written in that language itself.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import java.util.Locale
import javax.inject.Inject

/**
 * Implementation of GetLanguageCodesUseCase that retrieves the
 * list of supported language codes as a Flow of strings.
 */
class GetLanguageCodesUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository,
) : GetLanguageCodesUseCase {

    override operator fun invoke(): Flow<List<String>> {
        return translationRepository.languages
    }

    override fun getLocaleLanguageNames(): Flow<List<String>> {
        return translationRepository.languages.mapLatest { languagesList ->
            languagesList.mapNotNull {
                // Keeps only the part before the first hyphen, so "pt-BR" becomes "pt". Split
                // always yields at least one element, so mapNotNull drops nothing here.
                it.split("-").firstOrNull()
            }.map {
                Locale(it)
            }.map {
                // Using the same locale as the display locale gives the native name, so
                // Locale("de") yields "Deutsch".
                it.getDisplayLanguage(it)
            }
        }
    }
}
