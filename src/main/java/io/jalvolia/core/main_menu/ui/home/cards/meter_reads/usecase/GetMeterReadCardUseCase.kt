/*
 * Hands the home card the repository's card-state flow unchanged. It holds Loading until
 * fetchDevices has run, then the latest Data or NoData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

interface GetMeterReadCardUseCase {
    operator fun invoke(): Flow<MeterReadCardData>
}

class GetMeterReadCardUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
) : GetMeterReadCardUseCase {
    override fun invoke(): Flow<MeterReadCardData> = meterReadRepository.cardData
}
