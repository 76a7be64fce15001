/*
 * Wraps EliqApi calls for billing transactions, transaction PDFs, account balance, payment links,
 * supply status and power-outage reporting. Each method passes its arguments unchanged to one
 * service call, run inside getResult inherited from BaseDataSource, so callers get an ApiResult
 * with the typed response. Beyond the injected service, the class keeps no state between calls.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The service is supplied through constructor injection, and no method changes it.
 */
class HomeDataSource  @Inject constructor(
    private val service: EliqApi
) : BaseDataSource() {

    /**
     * A null limit or cursor is forwarded as null, so the service decides what an absent value
     * means.
     */
    suspend fun getInvoices(billing_account_id: String,
                            limit: Int? = null,
                            cursor: String? = null
    ): ApiResult<List<BillingInvoice>> {
        return getResult { service.getInvoices(billing_account_id, limit, cursor) }
    }

    suspend fun getFilteredTransactions(
        billing_account_id: String,
        limit: Int = 1,
        transactionType: String = listOf("invoice", "statement", "top_up").joinToString(",")
    ): ApiResult<List<BillingInvoice>> {
        return getResult { service.getFilteredTransactions(billing_account_id, limit, transactionType) }
    }

    /**
     * Gives back the raw ResponseBody from getTransactionPDF, which the caller must read itself.
     */
    suspend fun getInvoiceUrl(billing_account_id: String, invoice_id: String): ApiResult<ResponseBody> {
        return getResult { service.getTransactionPDF(billing_account_id, invoice_id) }
    }

    suspend fun getInvoiceBreakdownUrl(billing_account_id: String, invoice_id: String, breakdownKey: String): ApiResult<ResponseBody> {
        return getResult { service.getTransactionBreakdownPDF(billing_account_id, invoice_id, breakdownKey) }
    }

    suspend fun getAccountBalance(billing_account_id: String): ApiResult<AccountBalanceModel> {
        return getResult { service.getAccountBalance(billing_account_id) }
    }

    suspend fun getPaymentUrl(billing_account_id: String): ApiResult<PaymentUrlModel> {
        return getResult { service.getPaymentURL(billing_account_id) }
    }

    suspend fun getSupplyStatus(accountId: String): ApiResult<OutagesResponse> =
        getResult { service.getSupplyStatus(accountId) }

    /**
     * The Void type means no response body is expected, only success or failure.
     */
    suspend fun postReportPowerOutage(model: ReportOutage): ApiResult<Void> =
        getResult { service.postReportPowerOutageAsync(model) }

    suspend fun initPowerOutage(billingAccountId: String): ApiResult<ApplicantInfo> =
        getResult { service.getInitPowerOutageAsync(billingAccountId) }
}
