/*
 * Adapts the remote API to the translations data source: each method forwards its arguments to one
 * EliqApi call inside the inherited getResult block, whose value is returned as an ApiResult.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class TranslationsDataSourceImpl @Inject constructor(private val service: EliqApi) :
    BaseDataSource(), TranslationsDataSource {
    override suspend fun getTranslations(
        clientId: Long, languageCode: String,
    ): ApiResult<Translation> {
        return getResult { service.getAllTranslations(clientId, languageCode) }
    }

    override suspend fun getLanguageCodes(): ApiResult<Languages> {
        return getResult { service.getLanguageCodes() }
    }

    override suspend fun patchUser(userId : Int, body : UserPatchRequest) : ApiResult<UserModel> {
        // The API call takes a list of patch requests, so the single body is sent as a one-element
        // list.
        return getResult { service.patchUser( userId, listOf(body)) }
    }
}
