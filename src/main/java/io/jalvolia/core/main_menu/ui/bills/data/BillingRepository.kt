package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/** The user's billing accounts, their bills and the documents and payment page of a bill. */
interface BillingRepository {
    /** The id of the user's first billing account; empty before any is known. */
    val firstBillingAccountId: String

    /** How the bills tab is set up (e.g. the prefix of shared PDF names). */
    val itemBlocks: BillsTabFeatures

    /** The bills of the first billing account, once fetched. */
    val bills: Flow<TransactionsData>

    /** Fetches the user's billing accounts, then the bills of the first. */
    suspend fun fetchBills()

    /** Null when no account is given. */
    suspend fun fetchPaymentURL(accountId: String): PaymentUrlData?

    suspend fun getInvoiceUrl(accountId: String, invoiceId: String): ApiResult<ResponseBody>

    suspend fun getInvoiceBreakdownUrl(accountId: String, invoiceId: String, breakdownKey: String): ApiResult<ResponseBody>
}
