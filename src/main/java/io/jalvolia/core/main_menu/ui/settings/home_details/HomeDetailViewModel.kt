package io.jalvolia.core.main_menu.ui.settings.home_details

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The current home's details the config lists, each with its value; a detail the home has no
 * value for is left out (a location carries only its street address).
 */
@HiltViewModel
class HomeDetailViewModel @Inject constructor(
    private val getHomeDetailsUseCase: GetHomeDetailsUseCase,
    getLocationUseCase: GetLocationUseCase,
) : ViewModel() {
    val details: Flow<List<Pair<HomeDetail, String>>> = getLocationUseCase.getCurrentLocationFlow().map { location ->
        getHomeDetailsUseCase().mapNotNull { detail ->
            val value = if (detail == HomeDetail.ADDRESS) location?.address?.street_address else null
            value?.let { detail to it }
        }
    }
}
