/*
 * Declares the backend calls the tariff repository needs; each result comes wrapped in ApiResult,
 * so failures reach the caller as values.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.domain

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import okhttp3.ResponseBody

interface TariffDataSource {
    suspend fun getBillingAccounts(userId: Int): ApiResult<List<BillingAccount>>

    suspend fun getTariffs(billingAccountId: String): ApiResult<List<TariffModel>>

    suspend fun getAgreementPDF(billingAccountId: String): ApiResult<ResponseBody>
}
