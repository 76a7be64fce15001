/*
 * Fetches billing accounts from EliqApi, either for a user id or for a location id. Each response
 * is returned as an ApiResult through BaseDataSource's getResult.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class BillingDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), BillingDataSource {

    override suspend fun getBillingAccounts(userId: Int): ApiResult<List<BillingAccount>> =
        getResult { service.getBillingAccounts(userId) }

    /**
     * Same wrapping as above, but for the accounts of a single location.
     */
    override suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<List<BillingAccount>> =
        getResult { service.getLocationBillingAccounts(locationId) }
}
