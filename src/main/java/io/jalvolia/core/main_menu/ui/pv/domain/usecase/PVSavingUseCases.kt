package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import javax.inject.Inject

// Built by the DI component for the PV tab, which comes later; nothing calls them yet, so they
// offer no members.

class FetchPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository,
    private val appStructureRepository: AppStructureRepository,
)

class GetPVSavingUseCaseImpl @Inject constructor(private val pvSavingRepository: PVSavingRepository)

class GetPVSavingCardDataUseCaseImpl @Inject constructor(private val getPVSavingUseCase: GetPVSavingUseCaseImpl)

class GetPVUsageCardDataUseCaseImpl @Inject constructor(
    private val getProductionUseCase: GetProductionUseCaseImpl,
    private val locationRepository: LocationRepository,
)
