/*
 * Calls the backend through EliqApi for billing accounts, tariffs and an account's agreement PDF.
 * Each call is wrapped in BaseDataSource's getResult, so callers get an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * TariffRepositoryImpl reaches it through the TariffDataSource interface, so the repository sees
 * only ApiResult values.
 */
class TariffDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), TariffDataSource {
    override suspend fun getBillingAccounts(userId: Int): ApiResult<List<BillingAccount>> =
        getResult { service.getBillingAccounts(userId) }

    override suspend fun getTariffs(billingAccountId: String): ApiResult<List<TariffModel>> =
        getResult { service.getTariffs(billingAccountId) }

    override suspend fun getAgreementPDF(billingAccountId: String): ApiResult<ResponseBody> =
        getResult { service.getAgreementPDF(billingAccountId) }
}
