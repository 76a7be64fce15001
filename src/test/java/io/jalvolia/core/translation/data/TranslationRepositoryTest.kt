/*
 * Robolectric tests of TranslationRepositoryImpl over the backend API, bundled assets, preferences
 * and user DAO. The first test checks the bundled texts before any fetch, that an unknown code is
 * refused, and that a fetched language survives a new repository built on the same storage. The
 * second runs the use cases that fetch the user's language and the available codes, then saves a
 * chosen code and checks the result flow, the stored user and the current texts.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCaseImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Texts fetched from the backend stand-in in the chosen language and read back. */
@RunWith(RobolectricTestRunner::class)
class TranslationRepositoryTest {
    private val backend = StandInBackend()

    /**
     * Each call builds a new repository over the same storage, which the restart check relies on.
     */
    private fun repository() = TranslationRepositoryImpl(
        TranslationsDataSourceImpl(backend.api), EliqParser(), backend.context.assets, backend.prefs, backend.db.userDao(),
    )

    @After
    fun close() = backend.close()

    @Test
    fun bundledTextsUntilFetchedThenTheFetchedOnesAlsoAfterARestart() = runBlocking {
        val first = repository()
        // Before any fetch the bundled texts apply, and in them the insight dialog text is empty.
        assertEquals("Sign in" to "", first.translation.sign_in_start.sign_in to first.translation.insight.info_dialog)
        // An unknown language code makes the fetch return false.
        assertFalse(first.fetchTranslations("xx-XX"))
        assertTrue(first.fetchTranslations("sv-SE"))
        assertEquals("Logga in", first.translation.sign_in_start.sign_in)
        val restarted = repository()
        assertEquals("Logga in", restarted.translation.sign_in_start.sign_in)
        // The language code comes back from storage along with the texts.
        assertEquals("sv-SE", restarted.userLangCodeFlow.first())
    }

    @Test
    fun userLanguageIsFetchedAndAChosenOneIsStoredOnTheUser() = runBlocking {
        backend.signIn("alva@example.com")
        val repository = repository()
        FetchTranslationUseCaseImpl(repository, backend.db.userDao())()
        assertEquals("Figures come from your meter.", repository.translation.insight.info_dialog)

        FetchLanguageCodesUseCaseImpl(repository, AppStructureRepositoryImpl.fromBundledConfig(EliqParser()))()
        // Display names of the fetched codes, in order, using the bundled app config.
        assertEquals(listOf("English", "svenska"), GetLanguageCodesUseCaseImpl(repository).getLocaleLanguageNames().first())

        // Started undispatched so the collector is subscribed before saveLanguageCode emits;
        // collecting only after the save could miss that result.
        val result = async(start = CoroutineStart.UNDISPATCHED) { repository.patchLangCodeResult.first() }
        repository.saveLanguageCode("sv-SE")
        assertEquals(PatchLanguageCodeResult.Success("sv-SE"), result.await())
        assertEquals("sv-SE", backend.db.userDao().getUser()?.language_code)
        assertEquals("Logga in", repository.translation.sign_in_start.sign_in)
    }
}
