package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import kotlinx.coroutines.flow.Flow

/** Loads the language list and stores the user's choice of language. */
interface FetchLanguageCodesUseCase {
    suspend operator fun invoke()
    suspend fun patchLanguageCode(languageCode: String)
    fun getPatchResult(): Flow<PatchLanguageCodeResult>
}

/** The languages there are texts for, as codes ("sv-SE") or as names in their own language. */
interface GetLanguageCodesUseCase {
    operator fun invoke(): Flow<List<String>>
    fun getLocaleLanguageNames(): Flow<List<String>>
}
