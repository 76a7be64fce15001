/*
 * Keeps the user's billing accounts in the BillingAccountsDAO table and publishes the first
 * account's bills on a replaying flow. fetchBills first reads the stored user. On a successful
 * fetch it replaces the whole account table, then loads invoices for whichever account is first in
 * that table and emits the outcome. The account id used for payment pages and invoice PDFs is read
 * from the same table on every access, so it follows the last successful refresh.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.ResponseBody

/** Billing accounts are kept in the BillingAccount table; bills only in memory. */
class BillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    private val billingAccountsDAO: BillingAccountsDAO,
    private val userDAO: UserDAO,
    private val getBillsTabUseCase: GetBillsTabUseCase,
) : BillingRepository {

    /**
     * replay = 1 hands the latest bills to every new collector, so a re-created screen sees them
     * without waiting for another fetch.
     */
    private val _bills = MutableSharedFlow<TransactionsData>(replay = 1)
    override val bills: Flow<TransactionsData> = _bills

    /**
     * Read from the DAO on every access. An empty table gives an empty string.
     */
    override val firstBillingAccountId: String
        get() = billingAccountsDAO.getBillingAccountList().firstOrNull()?.id.orEmpty()

    /**
     * Asked of the use case on every read; the value is not cached here.
     */
    override val itemBlocks: BillsTabFeatures
        get() = getBillsTabUseCase()

    /** A failure keeps the stored accounts; without a stored user nothing is fetched. */
    override suspend fun fetchBills() {
        val user = userDAO.getUser() ?: return
        val accounts = billingDataSource.getBillingAccounts(user.id)
        if (accounts is ApiResult.Success) {
            // The old rows are deleted first so that accounts missing from the new response do not
            // stay behind. A failed response skips both the delete and the insert.
            billingAccountsDAO.delete()
            billingAccountsDAO.insertAll(accounts.data)
        }
        // With no account stored, nothing is emitted, and collectors keep the last replayed bills,
        // if there are any.
        val accountId = firstBillingAccountId.ifEmpty { return }
        _bills.emit(
            when (val invoices = homeDataSource.getInvoices(accountId)) {
                is ApiResult.Success -> TransactionsData.Success(invoices.data)
                else -> TransactionsData.Error
            }
        )
    }

    override suspend fun fetchPaymentURL(accountId: String): PaymentUrlData? {
        // An empty id, which is what firstBillingAccountId gives when no account is stored, makes
        // no network call.
        if (accountId.isEmpty()) return null
        return when (val result = homeDataSource.getPaymentUrl(accountId)) {
            is ApiResult.Success -> PaymentUrlData.Success(result.data)
            else -> PaymentUrlData.Error
        }
    }

    override suspend fun getInvoiceUrl(accountId: String, invoiceId: String): ApiResult<ResponseBody> =
        homeDataSource.getInvoiceUrl(accountId, invoiceId)

    override suspend fun getInvoiceBreakdownUrl(accountId: String, invoiceId: String, breakdownKey: String): ApiResult<ResponseBody> =
        homeDataSource.getInvoiceBreakdownUrl(accountId, invoiceId, breakdownKey)
}
