/*
 * Thin injectable wrappers that forward straight to MeterReadRepository, so each screen depends on
 * one call per use case. Four of them have no interface and are injected as their Impl class.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// The meter-read screens' use cases: meters and reads are fetched together (one account's), a read
// is sent and its result told through its own flow.

class FetchMetersUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) {
    suspend operator fun invoke() = meterReadRepository.fetchDevices()
}

class FetchMeterHistoryUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) {
    /**
     * Makes the same call as fetching meters, so opening the history also refreshes the meters and
     * the home card state.
     */
    suspend operator fun invoke() = meterReadRepository.fetchDevices()
}

class PostMeterReadUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) {
    /**
     * Returns nothing; the outcome arrives only on postResult, after any refetch.
     */
    suspend operator fun invoke(read: MeterRead) = meterReadRepository.postRead(read)
}

class GetPostMeterResultUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) {
    /**
     * A shared flow without replay, so only a collector active when the result is emitted receives
     * it.
     */
    operator fun invoke(): Flow<Boolean> = meterReadRepository.postResult
}

interface GetMeterHistoryUseCase {
    operator fun invoke(): Flow<List<MeterRead>?>
}

class GetMeterHistoryUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) : GetMeterHistoryUseCase {
    override fun invoke() = meterReadRepository.history
}

interface GetMetersUseCase {
    operator fun invoke(): Flow<List<Meter>?>
}

class GetMetersUseCaseImpl @Inject constructor(private val meterReadRepository: MeterReadRepository) : GetMetersUseCase {
    override fun invoke() = meterReadRepository.meters
}
