package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.insights.Resolution

interface GetHighResolutionUseCase {
    /** The resolution the day view steps by. */
    operator fun invoke(): Resolution
}
