/*
 * Defines what observing the CO2 card yields: a flow of loadable results that carry emission data,
 * say no data exists, or report an error.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.Loadable
import io.jalvolia.eliqmodels.consumption.CO2Emission
import kotlinx.coroutines.flow.Flow

interface ObserveCo2SavingUseCase {
    /** The CO2 card's state for the current location. */
    operator fun invoke(): Flow<Loadable<Result>>

    sealed class Result {
        data class Available(val data: CO2Emission) : Result()
        object NotAvailable : Result()
        object Error : Result()
    }
}
