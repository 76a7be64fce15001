package io.jalvolia.core.main_menu.ui.home.cards.outage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import javax.inject.Inject

/**
 * The outages card and reporting an outage: the supply status and outage report of the current
 * location's billing account. Its screen comes later.
 */
@HiltViewModel
class OutageViewModel @Inject constructor(
    private val homeDataSource: HomeDataSource,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
) : ViewModel()
