package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

interface LocationBillingAccountsUseCase {
    /** The current location's billing account, again for each location; null when it has none. */
    fun getLocationBillingAccount(): Flow<BillingAccount?>
}
