package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentUrlModel

/** A fetched account balance, or why there is none. */
sealed class AccountBalanceData {
    data class Success(val accountBalance: AccountBalanceModel?) : AccountBalanceData()
    object Error : AccountBalanceData()
}

/** Fetched transactions (invoices, statements, top-ups), newest first, or why there are none. */
sealed class TransactionsData {
    data class Success(val data: List<BillingInvoice>) : TransactionsData()
    object Error : TransactionsData()
}

/** The page where a billing account is paid, or why there is none. */
sealed class PaymentUrlData {
    data class Success(val data: PaymentUrlModel) : PaymentUrlData()
    object Error : PaymentUrlData()
}
