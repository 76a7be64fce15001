/*
 * Triggers loading of the available languages and saving of a chosen language code, both delegated
 * to the translation repository. Saving returns nothing; its outcome is read separately from the
 * repository's patch-result flow.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchLanguageCodesUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val appStructureRepository: AppStructureRepository,
) : FetchLanguageCodesUseCase {

    override suspend fun invoke() {
        // Languages are fetched only when the app structure has a settings item of LANGUAGE type;
        // otherwise invoke does nothing.
        if (null != appStructureRepository.getSettingsItems().find { it.type == SettingsType.LANGUAGE }) {
            translationRepository.fetchLanguages()
        }
    }

    override suspend fun patchLanguageCode(languageCode: String) {
        translationRepository.saveLanguageCode(languageCode)
    }

    override fun getPatchResult(): Flow<PatchLanguageCodeResult> {
        return translationRepository.patchLangCodeResult
    }
}
