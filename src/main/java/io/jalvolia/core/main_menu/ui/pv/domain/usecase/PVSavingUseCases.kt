package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.eliqmodels.pv.PVSaving
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** Fetches the location's savings when the PV tab's config shows the savings or the usage card. */
class FetchPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository,
    private val appStructureRepository: AppStructureRepository,
) {
    suspend operator fun invoke(locationId: Int) {
        if (appStructureRepository.getPVCards().any { it == PVCard.SAVINGS || it == PVCard.USAGE }) pvSavingRepository.fetchSavings(locationId)
    }
}

class GetPVSavingUseCaseImpl @Inject constructor(private val pvSavingRepository: PVSavingRepository) {
    operator fun invoke(): Flow<PVSaving?> = pvSavingRepository.savings
}

/** The savings card: what self-consumption saved and export earned, and their sum. */
data class PVSavingCardData(val saved: Double, val earned: Double, val total: Double, val currency: String)

class GetPVSavingCardDataUseCaseImpl @Inject constructor(val getPVSavingUseCase: GetPVSavingUseCaseImpl) {
    operator fun invoke(): Flow<PVSavingCardData> = getPVSavingUseCase().filterNotNull().map {
        PVSavingCardData(it.saved, it.earned, it.saved + it.earned, it.currency)
    }
}

/** The production card of the current location: what was produced, used at home and exported. */
data class PVUsageCardData(val producedKwh: Double, val selfConsumedKwh: Double, val exportedKwh: Double)

class GetPVUsageCardDataUseCaseImpl @Inject constructor(
    private val getProductionUseCase: GetProductionUseCaseImpl,
    private val locationRepository: LocationRepository,
) {
    /** The current location's id, again whenever it changes. */
    val locationId: Flow<Int> get() = locationRepository.getCurrentLocationIdFlow().filterNotNull()

    operator fun invoke(savings: Flow<PVSaving?>): Flow<PVUsageCardData> = savings.filterNotNull().map {
        PVUsageCardData(it.producedKwh, it.selfConsumedKwh, it.exportedKwh)
    }
}
