/*
 * Fills the account card on each bind from the balance model, the latest invoice and the card
 * features that appStructureRepository holds at that moment. Every part's visibility is set again
 * on each bind, so a reused holder drops what an earlier bind showed. Invoice and breakdown taps
 * pass the invoice, and for a breakdown also the part's key, to the callbacks given at
 * construction.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice

/**
 * The home account card: the balance (and its date), the latest invoice or statement and the pay
 * button, each as the app structure's card features allow. Tapping the invoice opens its PDF, and
 * with BILL_INFO each part of its breakdown opens that part's PDF.
 */
class AccountBalanceViewHolder(
    itemView: View,
    private val appStructureRepository: AppStructureRepository,
    private val onPay: () -> Unit,
    private val onOpenInvoice: (BillingInvoice) -> Unit,
    private val onOpenBreakdown: (BillingInvoice, String) -> Unit,
) : BaseViewHolder(itemView) {

    /**
     * Either argument may be null: no balance model hides the balance block and the pay button; no
     * transaction hides the invoice row and leaves the breakdown empty.
     */
    fun bindData(accountBalance: AccountBalanceModel?, transaction: BillingInvoice?) {
        val texts = translation.home_account_balance_card
        val features = appStructureRepository.accountBalanceCardFeaturesStructure.cardFeatures
        val balance = itemView.findViewById<View>(R.id.llAccountBalance)
        balance.visibility = if (accountBalance != null) View.VISIBLE else View.GONE
        accountBalance?.account_balance?.let {
            itemView.findViewById<TextView>(R.id.tvBalance).text =
                texts.getOrKey("balance").replace("{{amount}}", Utilities.getCurrencyFormattedValue(it.amount))
            itemView.findViewById<TextView>(R.id.tvBalanceDate).apply {
                // The date needs both the BALANCE_DATE feature and a date; the text is set even
                // while hidden.
                visibility = if (CardFeature.BALANCE_DATE in features && it.updated_date != null) View.VISIBLE else View.GONE
                text = texts.getOrKey("balance_date").replace("{{date}}", it.updated_date.orEmpty())
            }
        }
        itemView.findViewById<TextView>(R.id.btnPayment).apply {
            // The pay button needs a balance model as well as the PAYMENT_BUTTON feature.
            visibility = if (accountBalance != null && CardFeature.PAYMENT_BUTTON in features) View.VISIBLE else View.GONE
            text = texts.getOrKey("pay")
            setOnClickListener { onPay() }
        }
        itemView.findViewById<TextView>(R.id.tvInvoice).apply {
            visibility = if (transaction != null) View.VISIBLE else View.GONE
            // With no transaction the row is already hidden, so its text and listener are left as
            // they are.
            transaction ?: return@apply
            text = texts.getOrKey("latest_bill")
                .replace("{{amount}}", Utilities.getCurrencyFormattedValue(transaction.data.amount))
                .replace("{{date}}", transaction.createdDate)
            // Without VIEW_BILL the row stays tappable but the tap does nothing.
            setOnClickListener { if (CardFeature.VIEW_BILL in features) onOpenInvoice(transaction) }
        }
        itemView.findViewById<LinearLayout>(R.id.llBreakdown).apply {
            // Cleared on every bind so rows from a previous bind don't pile up; one row is then
            // added per breakdown part, its label built from that part's key.
            removeAllViews()
            if (CardFeature.BILL_INFO in features) transaction?.breakdown?.forEach { part ->
                addView(TextView(context).apply {
                    text = texts.getOrKey("bill_info").replace("{{part}}", texts.getOrKey(part.key))
                    setOnClickListener { onOpenBreakdown(transaction, part.key) }
                })
            }
        }
    }
}
