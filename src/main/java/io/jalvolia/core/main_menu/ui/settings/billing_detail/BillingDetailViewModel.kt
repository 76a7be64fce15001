package io.jalvolia.core.main_menu.ui.settings.billing_detail

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The billing details of every billing account, as name and value, in the order sent. */
@HiltViewModel
class BillingDetailViewModel @Inject constructor(
    getBillingAccountUseCase: GetBillingAccountUseCase,
) : ViewModel() {
    val billingDetails: Flow<List<Pair<String, String>>> = getBillingAccountUseCase().map { accounts ->
        accounts.flatMap { it.billing_details.orEmpty().toList() }
    }
}
