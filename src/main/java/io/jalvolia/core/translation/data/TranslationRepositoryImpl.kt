/*
 * Holds the current texts and language in memory, seeded at construction from saved texts, the
 * bundled file or empty texts. fetchTranslations replaces the texts and saves them.
 * saveLanguageCode first patches the signed-in user's language, then fetches the texts, and
 * reports the outcome through patchLangCodeResult.
 */
package io.jalvolia.core.translation.data

import android.content.res.AssetManager
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.login.UserPatchPath
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.login.UserPatchType
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.utils.createGson
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * The texts in the chosen language. Until texts are fetched it holds the last fetched ones (kept
 * in the preferences), else the bundled assets/translations/<code>.json, else empty texts.
 */
class TranslationRepositoryImpl @Inject constructor(
    private val dataSource: TranslationsDataSource,
    private val parser: EliqParser,
    private val assets: AssetManager,
    private val prefs: PreferenceManager,
    private val userDAO: UserDAO,
) : TranslationRepository {

    private val gson = createGson()

    /**
     * An empty stored code becomes "en-GB".
     */
    override val userLangCodeFlow = MutableStateFlow(prefs.getValueString(KEY_LANGUAGE).ifEmpty { DEFAULT_LANGUAGE })

    /**
     * This must stay below userLangCodeFlow: property initialisers run in order, and the fallback
     * reads that property's value.
     */
    override var translation: Translation = stored() ?: bundled(userLangCodeFlow.value) ?: Translation()
        private set

    private val languageList = MutableStateFlow<List<String>>(emptyList())

    /** The languages there are texts for; fetched when first watched while none are known. */
    override val languages = languageList.onStart { if (languageList.value.isEmpty()) fetchLanguages() }

    /**
     * No replay: an outcome emitted while no one collects is lost. The one buffered slot keeps
     * emit from waiting on a slow collector.
     */
    override val patchLangCodeResult = MutableSharedFlow<PatchLanguageCodeResult>(extraBufferCapacity = 1)

    /** On success the texts and their language are kept for the next start; false leaves both as they were. */
    override suspend fun fetchTranslations(languageCode: String): Boolean {
        val result = dataSource.getTranslations(CLIENT_ID, languageCode)
        if (result !is ApiResult.Success) return false
        translation = result.data
        // Saved as JSON for stored() to parse at the next start.
        prefs.save(KEY_TRANSLATION, gson.toJson(result.data))
        prefs.save(KEY_LANGUAGE, languageCode)
        // Set last, so collectors of the code see it only once the matching texts are in place.
        userLangCodeFlow.value = languageCode
        return true
    }

    /**
     * Only a success changes the list. A failure leaves it unchanged, so while it is still empty
     * the next collector of languages tries again.
     */
    override suspend fun fetchLanguages() {
        (dataSource.getLanguageCodes() as? ApiResult.Success)?.let { languageList.value = it.data.languages }
    }

    /** Stores the language on the signed-in user, then loads its texts; the outcome goes to patchLangCodeResult. */
    override suspend fun saveLanguageCode(langCode: String) {
        val user = userDAO.getUser()
            ?: return patchLangCodeResult.emit(PatchLanguageCodeResult.Error("no user"))
        val request = UserPatchRequest(UserPatchType.REPLACE.type, UserPatchPath.LANGUAGE_CODE.path, langCode)
        val outcome = when (val response = dataSource.patchUser(user.id, request)) {
            is ApiResult.Success -> {
                // The stored user is replaced by the user the server returns, which is where
                // FetchTranslationUseCaseImpl reads language_code from. This change stays even if
                // the texts then fail to load.
                userDAO.insertUser(response.data)
                if (fetchTranslations(langCode)) PatchLanguageCodeResult.Success(langCode)
                else PatchLanguageCodeResult.Error("texts not loaded")
            }
            is ApiResult.Error -> PatchLanguageCodeResult.Error(response.message)
            ApiResult.SuccessEmpty -> PatchLanguageCodeResult.Error("empty")
        }
        patchLangCodeResult.emit(outcome)
    }

    /**
     * An empty stored string gives null, so the bundled file is tried next.
     */
    private fun stored(): Translation? =
        prefs.getValueString(KEY_TRANSLATION).takeIf { it.isNotEmpty() }?.let(parser::parseTranslation)

    private fun bundled(languageCode: String): Translation? = try {
        // Example: "sv-SE" opens translations/sv-SE.json. Only an IOException, such as a missing
        // file, yields null.
        assets.open("translations/$languageCode.json").bufferedReader().use { parser.parseTranslation(it.readText()) }
    } catch (e: IOException) {
        null
    }

    /**
     * The two keys are the preference keys that fetchTranslations writes and the constructor
     * reads. CLIENT_ID is sent with every texts request.
     */
    private companion object {
        const val CLIENT_ID = 10619469657L
        const val DEFAULT_LANGUAGE = "en-GB"
        const val KEY_TRANSLATION = "translation"
        const val KEY_LANGUAGE = "language_code"
    }
}
