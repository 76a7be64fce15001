package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import javax.inject.Inject

/** The EV vendors a vehicle can be connected through and their sign-in pages; its screen comes later. */
@HiltViewModel
class EvVendorsModel @Inject constructor(
    private val getAvailableVendorsUseCase: GetAvailableVendorsUseCase,
    private val getEvVendorAuthUrlUseCase: GetEvVendorAuthUrlUseCase,
) : ViewModel()
