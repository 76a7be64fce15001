package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import javax.inject.Inject

/** An EV's details: its vehicles, charging, smart-charge set-up and savings; its screen comes later. */
@HiltViewModel
class EvDetailsViewModel @Inject constructor(
    private val getEVsUseCase: GetEVsUseCase,
    private val removeEvUseCase: RemoveEvUseCase,
    private val changeEvChargingUseCase: ChangeEvChargingUseCase,
    private val smartChargeConfigUseCase: SmartChargeConfigUseCase,
    private val getSmartChargeSavingUseCase: GetSmartChargeSavingUseCase,
) : ViewModel()
