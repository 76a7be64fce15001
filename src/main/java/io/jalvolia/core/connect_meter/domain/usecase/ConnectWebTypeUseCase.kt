package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.eliqmodels.connect_meter.ConnectWebType

interface ConnectWebTypeUseCase {
    /** Where the connect-meter page opens. */
    operator fun invoke(): ConnectWebType
}
