package io.jalvolia.core.consent.domain

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.UserConsent

/** The signed-in user's consents at the backend. */
interface ConsentDataSource {
    suspend fun getUserConsents(): ApiResult<List<UserConsent>>
    suspend fun acceptConsent(name: String, version: Int): ApiResult<UserConsent>
}
