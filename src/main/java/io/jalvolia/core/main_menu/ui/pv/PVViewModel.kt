package io.jalvolia.core.main_menu.ui.pv

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCaseImpl
import javax.inject.Inject

/** The PV tab's data: the configured cards, savings and usage; its screen comes later. */
@HiltViewModel
class PVViewModel @Inject constructor(
    private val fetchPVSavingUseCase: FetchPVSavingUseCaseImpl,
    private val getPVSavingCardDataUseCase: GetPVSavingCardDataUseCaseImpl,
    private val getPVUsageCardDataUseCase: GetPVUsageCardDataUseCaseImpl,
    private val getPVCardUseCase: GetPVCardUseCase,
) : ViewModel()
