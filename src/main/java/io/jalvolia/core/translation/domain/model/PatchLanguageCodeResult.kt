package io.jalvolia.core.translation.domain.model

/** The outcome of choosing another language: stored for the user and its texts loaded, or not. */
sealed class PatchLanguageCodeResult {
    data class Success(val languageCode: String) : PatchLanguageCodeResult()
    data class Error(val message: String) : PatchLanguageCodeResult()
}
