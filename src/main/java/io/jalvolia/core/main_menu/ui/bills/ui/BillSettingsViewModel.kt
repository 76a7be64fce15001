package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.user.domain.UserRepository
import javax.inject.Inject

/** The bill settings screen's data: the user and their billing accounts; its screen comes later. */
@HiltViewModel
class BillSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
) : ViewModel()
