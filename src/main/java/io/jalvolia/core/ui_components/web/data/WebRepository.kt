package io.jalvolia.core.ui_components.web.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import javax.inject.Inject

/** Signs the user in on the web pages the app opens. */
interface WebRepository {
    /** A new one-time ticket for the signed-in user. */
    suspend fun fetchSsoTicket(): ApiResult<String>
}

class WebRepositoryImpl @Inject constructor(private val webDataSource: WebDataSourceImpl) : WebRepository {
    override suspend fun fetchSsoTicket() = webDataSource.getSsoTicket().map { it.ticket }
}
