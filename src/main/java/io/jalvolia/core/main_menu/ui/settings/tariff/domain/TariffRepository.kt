package io.jalvolia.core.main_menu.ui.settings.tariff.domain

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/** The tariffs and contracts of the user's billing accounts. */
interface TariffRepository {
    val billingAccounts: Flow<List<BillingAccount>>

    /** Empty when the account has none or they cannot be fetched. */
    suspend fun fetchTariffs(billingAccountId: String): List<TariffModel>

    suspend fun getAgreementPDF(billingAccountId: String): ApiResult<ResponseBody>
}
