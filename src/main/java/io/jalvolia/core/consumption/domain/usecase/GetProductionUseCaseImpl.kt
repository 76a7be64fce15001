package io.jalvolia.core.consumption.domain.usecase

import javax.inject.Inject

/** Built by the DI component; nothing calls it yet, so it offers no members. */
class GetProductionUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
)
