/*
 * Exposes the user's homes as a flow for the my-homes screen, turning each emission of the
 * location use case into a list.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's homes (locations), in the stored order. */
@HiltViewModel
class MyHomeViewModel @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
) : ViewModel() {
    /**
     * Follows every emission of the stored locations, and each one passes through toList so the
     * screen always receives a List.
     */
    val homes: Flow<List<Location>> = getLocationUseCase.getAllLocationsFlow().map { it.toList() }
}
