/*
 * Serves the customer-information data from the local BillingAccountsDAO. No network call is made
 * here, so screens see whatever accounts are stored.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoDataSource
import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository
import javax.inject.Inject

class CustomerInfoRepositoryImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
    private val customerInfoDataSource: CustomerInfoDataSource,
) : CustomerInfoRepository {
    /**
     * This is a getter, so each read asks the DAO again and can return a new Flow instance.
     */
    override val billingAccounts get() = billingAccountsDAO.getBillingAccounts()
}
