/*
 * Serves the bills screen's one-shot results: the payment page and invoice PDFs, plus the tab
 * config read from the repository. Both fetches use whatever account firstBillingAccountId gives
 * at the moment of the call.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.ResponseBody

/** How the bills tab is set up, and the payment page and invoice PDFs of the user's first billing account. */
@HiltViewModel
class BillSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val billingRepository: BillingRepository,
) : ViewModel() {

    val tabFeatures: BillsTabFeatures get() = billingRepository.itemBlocks

    /**
     * No replay: a result emitted while no screen is collecting is dropped. So each result is
     * shown at most once and is not shown again after re-creation.
     */
    private val _paymentUrl = MutableSharedFlow<PaymentUrlData?>()
    val paymentUrl: SharedFlow<PaymentUrlData?> = _paymentUrl

    /** An invoice's PDF; null when it could not be fetched. */
    private val _invoicePdf = MutableSharedFlow<ResponseBody?>()
    val invoicePdf: SharedFlow<ResponseBody?> = _invoicePdf

    /**
     * Emits null when no billing account is stored, because fetchPaymentURL returns null for an
     * empty id.
     */
    fun fetchPaymentUrl() = onIO { _paymentUrl.emit(billingRepository.fetchPaymentURL(billingRepository.firstBillingAccountId)) }

    fun fetchInvoicePdf(invoiceId: String) = onIO {
        val result = billingRepository.getInvoiceUrl(billingRepository.firstBillingAccountId, invoiceId)
        // Any failed result becomes null, which the screen shows as an error dialog.
        _invoicePdf.emit((result as? ApiResult.Success)?.data)
    }
}
