package io.jalvolia.core.ev.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.eliqmodels.ev.EvVendor
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The EV vendors a vehicle can be connected through and their sign-in pages. */
@HiltViewModel
class EvVendorsModel @Inject constructor(
    private val getAvailableVendorsUseCase: GetAvailableVendorsUseCase,
    private val getEvVendorAuthUrlUseCase: GetEvVendorAuthUrlUseCase,
) : ViewModel() {

    /** Null when they could not be fetched. */
    val vendors: LiveData<List<EvVendor>?> = liveData { emit(getAvailableVendorsUseCase()) }

    /** The chosen vendor's sign-in page; null when not had. */
    val authUrl = SingleLiveEvent<String?>()

    fun connect(vendor: EvVendor, redirectUri: String) {
        viewModelScope.launch { authUrl.value = getEvVendorAuthUrlUseCase(vendor.id, redirectUri) }
    }
}
