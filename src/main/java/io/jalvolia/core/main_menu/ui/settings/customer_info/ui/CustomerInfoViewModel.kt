/*
 * Turns the repository's billing-account flow into account ids, one per account, in the same
 * order.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's customer numbers: one per billing account. */
@HiltViewModel
class CustomerInfoViewModel @Inject constructor(
    customerInfoRepository: CustomerInfoRepository,
) : ViewModel() {
    /**
     * The account id serves as the customer number. Duplicates are kept, and an empty list stays
     * empty.
     */
    val customerNumbers: Flow<List<String>> = customerInfoRepository.billingAccounts.map { accounts -> accounts.map { it.id } }
}
