/*
 * Combines the repository's bills with a type filter held in a StateFlow. Changing the filter
 * re-filters the last bills without a new fetch.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** The bills tab's transactions: fetched for the user's first billing account, filtered by type. */
@HiltViewModel
class BillsViewModel @Inject constructor(
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val getBillsUseCase: GetBillsUseCase,
) : ViewModel() {

    /** The transaction type shown; null shows every type. */
    private val filter = MutableStateFlow<String?>(null)

    /**
     * combine emits once both sources have a value, then again on every change to either. Errors
     * and a null type pass through unchanged. For example, three transactions of which one has the
     * chosen type give a Success holding one.
     */
    val bills: Flow<TransactionsData> = combine(getBillsUseCase(), filter) { data, type ->
        if (type == null || data !is TransactionsData.Success) data
        else TransactionsData.Success(data.data.filter { it.type == type })
    }

    fun setFilter(type: String?) {
        filter.value = type
    }

    /**
     * Results reach the bills flow through the repository, not through the return value of this
     * call.
     */
    fun fetchBills() = onIO { fetchBillsUseCase() }
}
