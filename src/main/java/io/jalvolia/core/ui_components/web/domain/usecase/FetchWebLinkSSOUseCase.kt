package io.jalvolia.core.ui_components.web.domain.usecase

import io.jalvolia.core.ui_components.web.data.WebRepositoryImpl
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

/** The ticket a web link carries to sign the user in there. */
interface FetchWebLinkSSOUseCase {
    suspend operator fun invoke(): ApiResult<String>
}

class FetchWebLinkSSOUseCaseImpl @Inject constructor(private val webRepository: WebRepositoryImpl) : FetchWebLinkSSOUseCase {
    override suspend fun invoke() = webRepository.fetchSsoTicket()
}
