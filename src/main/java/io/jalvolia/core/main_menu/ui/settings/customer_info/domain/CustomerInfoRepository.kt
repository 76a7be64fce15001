package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

/** The customer-information screen's data: the user's billing accounts, by their numbers. */
interface CustomerInfoRepository {
    val billingAccounts: Flow<List<BillingAccount>>
}
