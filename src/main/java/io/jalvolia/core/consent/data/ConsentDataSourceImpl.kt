/*
 * Implements ConsentDataSource over the EliqApi service, wrapping each call in
 * BaseDataSource.getResult so the repository gets an ApiResult instead of a raw response.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.ConsentDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.consent.AcceptConsent
import javax.inject.Inject

class ConsentDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), ConsentDataSource {

    override suspend fun getUserConsents() = getResult { service.getUserConsents() }

    /**
     * The version travels in the request body as AcceptConsent.
     */
    override suspend fun acceptConsent(name: String, version: Int) =
        getResult { service.acceptUserConsent(name, AcceptConsent(version)) }
}
