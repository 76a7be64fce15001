/*
 * Declares the backend calls that TranslationRepositoryImpl uses: texts for a client id and
 * language, the list of language codes, and a patch of a user that returns the updated user.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult

interface TranslationsDataSource {
    suspend fun getTranslations(clientId: Long, languageCode: String): ApiResult<Translation>
    suspend fun getLanguageCodes(): ApiResult<Languages>
    suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel>
}
