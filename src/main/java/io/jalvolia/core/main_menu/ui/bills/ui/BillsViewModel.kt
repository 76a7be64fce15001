package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import javax.inject.Inject

/** The bills tab's data: fetches the user's bills and reads them; its screen comes later. */
@HiltViewModel
class BillsViewModel @Inject constructor(
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val getBillsUseCase: GetBillsUseCase,
) : ViewModel()
