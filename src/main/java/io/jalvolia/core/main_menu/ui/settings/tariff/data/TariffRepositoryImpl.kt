/*
 * Combines stored billing accounts with backend calls for tariffs and contracts. Accounts come
 * from GetBillingAccountUseCase, with the backend as a fallback while none are stored. A failed
 * tariff fetch becomes an empty list, and the agreement PDF passes its ApiResult through
 * unchanged.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class TariffRepositoryImpl @Inject constructor(
    private val tariffDataSource: TariffDataSource,
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
    private val userDAO: UserDAO,
) : TariffRepository {
    /** The stored accounts; while none are stored, the signed-in user's accounts from the backend. */
    override val billingAccounts: Flow<List<BillingAccount>> get() = getBillingAccountUseCase().map { stored ->
        stored.ifEmpty { userDAO.getUser()?.let { tariffDataSource.getBillingAccounts(it.id).takeOrNull() }.orEmpty() }
    }

    /**
     * A failed call and an account with no tariffs both give an empty list, so callers cannot tell
     * them apart.
     */
    override suspend fun fetchTariffs(billingAccountId: String): List<TariffModel> =
        tariffDataSource.getTariffs(billingAccountId).takeOrNull().orEmpty()

    /**
     * The ApiResult is kept so the caller can tell a failed download from a body.
     */
    override suspend fun getAgreementPDF(billingAccountId: String): ApiResult<ResponseBody> =
        tariffDataSource.getAgreementPDF(billingAccountId)
}
