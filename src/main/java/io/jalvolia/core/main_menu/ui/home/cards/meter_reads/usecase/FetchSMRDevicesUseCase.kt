/*
 * Fetches meter data only when the home screen lists the meter-read card. Otherwise no request is
 * made, and the repository's flows keep their last values, which are Loading and null at first.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

interface FetchSMRDevicesUseCase {
    /** Fetches the meters the user reads, when the home screen has the meter-read card. */
    suspend operator fun invoke()
}

class FetchSMRDevicesUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
) : FetchSMRDevicesUseCase {
    override suspend fun invoke() {
        if (HomeCard.METER_READ_CARD in getHomeCardsUseCase()) meterReadRepository.fetchDevices()
    }
}
