package io.jalvolia.core.ev.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** An EV's details: the vehicle shown, its smart charging and what that saved; removing it. */
@HiltViewModel
class EvDetailsViewModel @Inject constructor(
    private val getEVsUseCase: GetEVsUseCase,
    private val removeEvUseCase: RemoveEvUseCase,
    private val changeEvChargingUseCase: ChangeEvChargingUseCase,
    private val smartChargeConfigUseCase: SmartChargeConfigUseCase,
    private val getSmartChargeSavingUseCase: GetSmartChargeSavingUseCase,
) : ViewModel() {

    private val selectedId = MutableStateFlow<String?>(null)

    /** The selected vehicle, else the newest; null once the user has none. */
    val vehicle: LiveData<EvVehicle?> = getEVsUseCase().filterNotNull()
        .combine(selectedId) { vehicles, id -> vehicles.firstOrNull { it.id == id } ?: vehicles.lastOrNull() }
        .asLiveData()

    /** What smart charging saved on the vehicle shown; null when not had. */
    val saving: LiveData<SmartChargeSaving?> = vehicle.map { it?.id }.distinctUntilChanged()
        .switchMap { id -> liveData { emit(id?.let { getSmartChargeSavingUseCase(it) }) } }

    /** A change the backend refused. */
    val failed = SingleLiveEvent<Unit>()

    fun select(vehicleId: String?) {
        selectedId.value = vehicleId
    }

    fun setSmartCharging(vehicleId: String, enabled: Boolean) {
        viewModelScope.launch { if (!changeEvChargingUseCase(vehicleId, enabled)) failed.call() }
    }

    /** The newest of the vehicles left is shown next. */
    fun remove(vehicleId: String) {
        viewModelScope.launch { if (removeEvUseCase(vehicleId)) selectedId.value = null else failed.call() }
    }

    /** A vendor was connected: its car, the newest, is shown. */
    fun showNewest() {
        selectedId.value = null
        viewModelScope.launch { getEVsUseCase.refresh() }
    }
}
