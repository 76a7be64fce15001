/*
 * Gives the PV systems of the current home as a flow for PVSystemActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.location.PvSystem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The PV systems of the current home; empty without one. */
@HiltViewModel
class PVSystemViewModel @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
) : ViewModel() {
    /**
     * A null current location and a null pv_systems list both become an empty list, so collectors
     * never see null.
     */
    val pvSystems: Flow<List<PvSystem>> = getLocationUseCase.getCurrentLocationFlow().map { it?.pv_systems.orEmpty() }
}
