/*
 * Shows the PV tab's production and savings cards. It collects the view model's two card flows for
 * as long as the view lives, then asks the view model to fetch. Each emission rewrites a card's
 * texts, and its visibility comes from the card list read at view creation. Numbers go into
 * translated templates by replacing their placeholders.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import kotlinx.coroutines.launch

/** The PV tab: this month's production (used at home, sold) and what it was worth, as its config names the cards. */
class PVFragment : BaseFragment() {

    override val trackableScreen: Screen = Screen.PV
    private val pvViewModel by viewModels<PVViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.p_v_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(translation.menu_options.pv)
        val texts = translation.pv_tab
        // The card list is read once here, so a card only shows or hides differently once the view
        // is created again.
        val cards = pvViewModel.cards
        fun text(id: Int, value: String) { view.findViewById<TextView>(id).text = value }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            pvViewModel.usageCard.collect {
                // Visibility is set only when data arrives, so until the first emission the row
                // looks as the layout defines it.
                view.findViewById<View>(R.id.rowProduction).visibility = if (PVCard.USAGE in cards) View.VISIBLE else View.GONE
                text(R.id.titleProduction, texts.production_title)
                text(R.id.valueProduction, kwh(it.producedKwh))
                // A template without {{value}} is shown unchanged.
                text(R.id.tvNetProduction, texts.used_at_home.replace("{{value}}", kwh(it.selfConsumedKwh)))
                text(R.id.tvNetProductionDescription, texts.exported.replace("{{value}}", kwh(it.exportedKwh)))
            }
        }
        // Each card needs its own coroutine because collect does not return while its flow stays
        // open.
        viewLifecycleOwner.lifecycleScope.launch {
            pvViewModel.savingCard.collect {
                view.findViewById<View>(R.id.cardMoney).visibility = if (PVCard.SAVINGS in cards) View.VISIBLE else View.GONE
                text(R.id.txtMoney, texts.savings_title)
                text(R.id.txtMoneyValue, money(it.total, it.currency))
                text(R.id.txtDescription, texts.saved_and_earned.replace("{{saved}}", money(it.saved, it.currency))
                    .replace("{{earned}}", money(it.earned, it.currency)))
            }
        }
        // Runs on every view creation; the view model cancels the previous fetch loop before
        // starting a new one.
        pvViewModel.fetchData()
    }

    /**
     * One decimal, formatted with the default locale, so 12.345 shows as 12.3 kWh, with the
     * locale's decimal sign.
     */
    private fun kwh(value: Double) = "%.1f kWh".format(value)

    /**
     * Two decimals, then the currency text; 4.5 and SEK give 4.50 SEK.
     */
    private fun money(value: Double, currency: String) = "%.2f %s".format(value, currency)
}
