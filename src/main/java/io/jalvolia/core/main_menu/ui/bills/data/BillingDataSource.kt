package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult

/** Backend calls for billing accounts; the invoices themselves go through HomeDataSource. */
interface BillingDataSource {
    suspend fun getBillingAccounts(userId: Int): ApiResult<List<BillingAccount>>

    suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<List<BillingAccount>>
}
