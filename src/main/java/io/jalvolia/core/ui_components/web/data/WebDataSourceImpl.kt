/*
 * Fetches an SSO ticket from the injected API service through the inherited getResult wrapper.
 */
package io.jalvolia.core.ui_components.web.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class WebDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource() {

    suspend fun getSsoTicket() = getResult { service.getSsoTicket() }
}
