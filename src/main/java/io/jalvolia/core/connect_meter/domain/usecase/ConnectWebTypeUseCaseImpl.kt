/*
 * Answers where the connect-meter page opens by asking the app structure repository on each call,
 * keeping no state of its own.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import javax.inject.Inject

class ConnectWebTypeUseCaseImpl @Inject constructor(
    private val appStructureRepository: AppStructureRepository,
) : ConnectWebTypeUseCase {
    override fun invoke(): ConnectWebType = appStructureRepository.getConnectWebType()
}
