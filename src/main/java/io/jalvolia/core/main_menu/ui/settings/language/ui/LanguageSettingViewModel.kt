package io.jalvolia.core.main_menu.ui.settings.language.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The languages there are texts for, the user's one, and the change to another. */
@HiltViewModel
class LanguageSettingViewModel @Inject constructor(
    getLanguageCodesUseCase: GetLanguageCodesUseCase,
    private val fetchLanguageCodesUseCase: FetchLanguageCodesUseCase,
    translationRepository: TranslationRepository,
) : ViewModel() {

    /** Each language as its code and its name in that language, in the backend's order. */
    val languages: Flow<List<Pair<String, String>>> = getLanguageCodesUseCase()
        .combine(getLanguageCodesUseCase.getLocaleLanguageNames()) { codes, names -> codes.zip(names) }

    val selectedLanguageCode: Flow<String> = translationRepository.userLangCodeFlow

    /** Success once the choice is stored for the user and its texts are loaded. */
    val patchResult: Flow<PatchLanguageCodeResult> = fetchLanguageCodesUseCase.getPatchResult()

    fun fetchLanguages() {
        viewModelScope.launch { fetchLanguageCodesUseCase() }
    }

    fun selectLanguage(languageCode: String) {
        viewModelScope.launch { fetchLanguageCodesUseCase.patchLanguageCode(languageCode) }
    }
}
