/*
 * Shows the bills tab: the first billing account's transactions, an optional type filter, a
 * payment button and per-bill PDF viewing, each switched on or off by the bills-tab config. The
 * view collects three flows: filtered bills from BillsViewModel, and payment and PDF results from
 * BillSettingsViewModel. Button and row clicks only start fetches, and their results come back
 * through those flows. A fresh bills fetch starts each time the view is created.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.billing.BillingInvoice
import kotlinx.coroutines.launch

/** The bills tab: the first billing account's transactions, a type filter, invoice PDFs and payment, as the bills-tab config sets. */
class BillsFragment : BaseFragment() {

    override val trackableScreen: Screen = Screen.BILLS
    private val billsViewModel by viewModels<BillsViewModel>()
    private val billSettingsViewModel by viewModels<BillSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bill_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(translation.menu_options.invoices)
        // Read once per view, so config changes while the view lives are not picked up.
        val features = billSettingsViewModel.tabFeatures
        view.findViewById<Button>(R.id.btnPayment).apply {
            visibility = if (CardFeature.PAYMENT_BUTTON in features.headerFeatures) View.VISIBLE else View.GONE
            text = translation.cge_bills.make_payment
            // The click only requests the URL; openPayment acts on the answer when it arrives.
            setOnClickListener { billSettingsViewModel.fetchPaymentUrl() }
        }
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(requireContext())
        val filter = view.findViewById<Spinner>(R.id.spFilter)
        // Collectors run in the view's lifecycle scope, so they stop with the view and start again
        // with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            // An error result is shown as an empty list.
            billsViewModel.bills.collect { data ->
                val bills = (data as? TransactionsData.Success)?.data.orEmpty()
                // A new adapter is created for every emission, which redraws every row, for
                // example after each filter change.
                list.adapter = BillAdapter(bills, CardFeature.VIEW_BILL in features.transactionFeatures)
                // The filter is built only once, from the first non-empty list. Later emissions
                // hold only the chosen type, so rebuilding from them would shrink the choices to
                // that one type.
                if (features.transactionFilter && filter.adapter == null && bills.isNotEmpty()) showFilter(filter, bills)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { billSettingsViewModel.paymentUrl.collect(::openPayment) }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null body means the PDF fetch failed.
            billSettingsViewModel.invoicePdf.collect { body ->
                if (body != null) Utilities.openPDFContent(requireContext(), body.byteStream(), features.sharedPdfNamePrefix)
                else DialogFactory.buildErrorDialog(requireContext()).show()
            }
        }
        // Runs on every view creation. Until the new bills arrive, the last ones are replayed from
        // the repository.
        billsViewModel.fetchBills()
    }

    /** One choice per transaction type the account has, after "all". */
    private fun showFilter(filter: Spinner, bills: List<BillingInvoice>) {
        // Types in the order they are first seen, each listed once.
        val types = bills.map { it.type }.distinct()
        filter.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, listOf(translation.cge_bills.all_transactions) + types.map(translation.cge_bills.transaction_types::getOrKey))
        filter.visibility = View.VISIBLE
        filter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is "all" and maps to index -1, which getOrNull turns into null and so
            // clears the filter. For example, with types [a, b], position 2 selects b.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                billsViewModel.setFilter(types.getOrNull(position - 1))

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Opens the payment page only for a success with a non-empty URL. A null result (no account),
     * an error or an empty URL all show the general error dialog instead.
     */
    private fun openPayment(data: PaymentUrlData?) {
        if (data is PaymentUrlData.Success && data.data.url.isNotEmpty()) {
            Utilities.openWeb(requireContext(), data.data.url, translation.cge_bills.make_payment)
            // Tracked only after the page has been opened.
            analyticsRepository.track(PaymentClicked())
        } else {
            DialogFactory.buildGeneralErrorDialog(requireContext()).show()
        }
    }

    /**
     * viewBill is the config switch for the view-bill link. Each row also needs its own bill to be
     * downloadable before the link is shown.
     */
    private inner class BillAdapter(private val items: List<BillingInvoice>, private val viewBill: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bill, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bill = items[position]
            val v = holder.itemView
            // Falls back to the transaction number when the bill has no key.
            v.findViewById<TextView>(R.id.tvBillTitle).text = bill.data.key ?: bill.transactionNumber
            v.findViewById<TextView>(R.id.tvBillAmount).text =
                "%.2f %s".format(bill.data.amount, appStructureRepository.getCurrencyUnit().orEmpty()).trim()
            // Shows at most the first ten characters of the creation date; a shorter string is
            // shown in full.
            v.findViewById<TextView>(R.id.tvBillDate).text = bill.createdDate.take(10)
            v.findViewById<TextView>(R.id.tvStatus).text = translation.cge_bills.statuses.getOrKey(bill.data.status.orEmpty())
            v.findViewById<TextView>(R.id.viewBill).apply {
                visibility = if (viewBill && bill.isDownloadable) View.VISIBLE else View.GONE
                text = translation.cge_bills.view_bill
                // The PDF arrives through invoicePdf, which is collected in onViewCreated.
                setOnClickListener { billSettingsViewModel.fetchInvoicePdf(bill.id) }
            }
        }

        override fun getItemCount() = items.size
    }
}
