/*
 * Turns a list of home items into card views. Each Card subtype maps to one HomeCard, whose
 * ordinal is the view type, and that type selects the holder built in onCreateViewHolder.
 * onBindViewHolder then casts the holder back to the class built for that card. So the
 * Card-to-HomeCard mapping, the holder built for each HomeCard and the cast in binding must stay
 * in step, or binding throws ClassCastException. Click and navigation callbacks come in through
 * the constructor and are handed on to the holders that use them.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.advisor.ui.EnergyAdvisorViewHolder
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.connect_meter.view.ConnectMeterCardListener
import io.jalvolia.core.connect_meter.view.ConnectMeterView
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.databinding.ConnectMeterCardBinding
import io.jalvolia.core.databinding.EnergyAdvisorCardBinding
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.databinding.InfoLinkCardsBinding
import io.jalvolia.core.databinding.ItemLoadingBinding
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.info.listener.LinkCardListener
import io.jalvolia.core.info.view.LinkInfoCardViewHolder
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.AccountBalanceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.budget.BudgetViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.budget.OnBudgetCardListener
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.main_menu.ui.home.cards.co2.Co2ViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.HomeConsumptionViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.home_profile.HomeProfileCardViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.MeterReadViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutagesViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceViewHolder
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVViewHolder
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.supply_status.OutagesResponse

/**
 * Builds and binds the home screen's cards for [HomeCardsLayout]. Each card appears at most once,
 * so its class is its view type.
 */
class HomeAdapter(
    private val onMoveTabListener: OnMoveTabListener,
    private val onBudgetCardListener: OnBudgetCardListener,
    private val advisorCardListener: AdvisorCardListener,
    private val linkCardListener: LinkCardListener,
    private val connectMeterCardListener: ConnectMeterCardListener,
    private val priceLinkListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit,
    private val appStructureRepository: AppStructureRepository,
    private val onPay: () -> Unit,
    private val onOpenInvoice: (BillingInvoice) -> Unit,
    private val onOpenBreakdown: (BillingInvoice, String) -> Unit,
    private val onHideProfileCard: () -> Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * An entry in the home list: either a loading row or one card together with the data it shows.
     */
    sealed class Item {
        object Loading : Item()

        /**
         * Sealed, so the when blocks over Card below are checked at compile time for every
         * subtype.
         */
        sealed class Card : Item() {
            /**
             * Carries both a balance and a transaction, either of which may be null. The holder
             * receives them in the order balance, then transaction.
             */
            data class AccountBalance(
                val transactionData: BillingInvoice?,
                val accountBalance: AccountBalanceModel?,
            ) : Card()

            data class Budget(val data: Budgets) : Card()
            /**
             * Carries no data. Its holder only shows a fixed title and opens the claim form when
             * tapped.
             */
            object ClaimRequest : Card()
            /**
             * Loadable lets the card show a loading state before the value arrives; the loaded
             * value itself may still be null.
             */
            data class Co2(val data: Loadable<CO2Emission?>) : Card()
            data class Consumption(val data: ConsumptionCardData) : Card()
            data class DailyEnergyPriceItem(val data: Loadable<DailyEnergyPrice?>) : Card()
            data class EnergyAdvisor(val data: AdvicesUIResult) : Card()
            data class Ev(val data: EvCardData) : Card()
            /**
             * Holds only loaded profile data, never an error.
             */
            data class HomeProfileCard(val data: HomeProfile.Data) : Card()
            data class Links(val cards: List<LinkCard>) : Card()
            /**
             * Drawn with Compose in onBindViewHolder rather than by a dedicated holder.
             */
            data class MeterConnectionStatus(val status: LocationConnectionStatus) : Card()
            data class MeterRead(val data: MeterReadCardData) : Card()
            data class Outages(val data: OutagesResponse) : Card()
            data class Pv(val data: HomePVCardData) : Card()
            /**
             * Carries the same data type as Pv. The two differ only in the PvMode their holder is
             * built with.
             */
            data class PvDisagg(val data: HomePVCardData) : Card()
        }

        companion object {
            /**
             * There is no else branch, so a new Card subtype will not compile until it is given a
             * HomeCard here.
             */
            fun getHomeCard(item: Card): HomeCard = when (item) {
                is Card.AccountBalance -> HomeCard.ACCOUNT_BALANCE
                is Card.Budget -> HomeCard.BUDGET
                is Card.ClaimRequest -> HomeCard.CLAIM_REQUEST
                is Card.Co2 -> HomeCard.CO2_CARD
                is Card.Consumption -> HomeCard.CONSUMPTION_SUMMARY
                is Card.DailyEnergyPriceItem -> HomeCard.DAILY_ENERGY_PRICE
                is Card.EnergyAdvisor -> HomeCard.ENERGY_ADVISOR
                is Card.Ev -> HomeCard.EV_CARD
                is Card.HomeProfileCard -> HomeCard.HOME_PROFILE
                is Card.Links -> HomeCard.INFO_CARD
                is Card.MeterConnectionStatus -> HomeCard.CONNECT_METER
                is Card.MeterRead -> HomeCard.METER_READ_CARD
                is Card.Outages -> HomeCard.OUTAGES
                is Card.Pv -> HomeCard.PV_CARD
                is Card.PvDisagg -> HomeCard.PV_DISAGG
            }
        }
    }

    /**
     * Replaced whole by setItems; adapter positions index straight into it.
     */
    private var items: List<Item> = emptyList()

    /**
     * Takes the list as given and sends no change notice itself.
     */
    fun setItems(items: List<Item>) {
        this.items = items
    }

    /**
     * Throws for a position outside the list, just as the index access does.
     */
    fun getItem(position: Int): Item = items[position]

    override fun getItemCount() = items.size

    // Loading is type -1; a card's type is its HomeCard's ordinal.
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        // LOADING is -1, which lies outside the range of ordinals, so it cannot clash with a card
        // type.
        Item.Loading -> LOADING
        is Item.Card -> Item.getHomeCard(item).ordinal
    }

    /**
     * Builds the holder for a view type. Cards that need clicks are given the matching constructor
     * callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType. -1 becomes null, meaning the loading row; any other value is
        // read back as a HomeCard ordinal. For example, a Card.Budget has type
        // HomeCard.BUDGET.ordinal, which entries turns back into BUDGET.
        return when (if (viewType == LOADING) null else HomeCard.entries[viewType]) {
            // The loading row has no binding; onBindViewHolder leaves it exactly as inflated.
            null -> BaseViewHolder(ItemLoadingBinding.inflate(inflater, parent, false).root)
            HomeCard.BUDGET ->
                BudgetViewHolder(LayoutBudgetCardBinding.inflate(inflater, parent, false), onBudgetCardListener)
            HomeCard.CONSUMPTION_SUMMARY -> HomeConsumptionViewHolder(
                onMoveTabListener,
                ActivityUsageCardBinding.inflate(inflater, parent, false),
                appStructureRepository
            )
            HomeCard.DAILY_ENERGY_PRICE -> DailyEnergyPriceViewHolder(
                CardEnergyPriceBinding.inflate(inflater, parent, false),
                priceLinkListener,
                openInfoListener
            )
            // Uses the same holder class as PV_DISAGG; only the mode differs.
            HomeCard.PV_CARD ->
                HomePVViewHolder(HomePvCardBinding.inflate(inflater, parent, false), onMoveTabListener, PvMode.Default)
            HomeCard.PV_DISAGG -> HomePVViewHolder(
                HomePvCardBinding.inflate(inflater, parent, false),
                onMoveTabListener,
                PvMode.Disaggregation
            )
            HomeCard.ENERGY_ADVISOR ->
                EnergyAdvisorViewHolder(EnergyAdvisorCardBinding.inflate(inflater, parent, false), advisorCardListener)
            HomeCard.INFO_CARD ->
                LinkInfoCardViewHolder(InfoLinkCardsBinding.inflate(inflater, parent, false), linkCardListener)
            // A plain holder. Its Compose content is set in onBindViewHolder, where the binding is
            // attached to the item view again.
            HomeCard.CONNECT_METER -> BaseViewHolder(ConnectMeterCardBinding.inflate(inflater, parent, false).root)
            // The Co2, meter read, home profile and outages holders take a plain inflated layout
            // rather than a binding.
            HomeCard.CO2_CARD -> Co2ViewHolder(inflater.inflate(R.layout.card_co2, parent, false))
            // Payment, invoice and breakdown clicks go back to the adapter's owner through these
            // callbacks.
            HomeCard.ACCOUNT_BALANCE -> AccountBalanceViewHolder(
                inflater.inflate(R.layout.activity_account_balance_card, parent, false),
                appStructureRepository,
                onPay,
                onOpenInvoice,
                onOpenBreakdown
            )
            // Built from the parent alone, unlike the other holders here, which are given an
            // already inflated view.
            HomeCard.EV_CARD -> io.jalvolia.core.ev.presentation.EvCardViewHolder(parent)
            HomeCard.METER_READ_CARD -> MeterReadViewHolder(inflater.inflate(R.layout.home_submit_meter_read_card, parent, false))
            HomeCard.HOME_PROFILE ->
                HomeProfileCardViewHolder(inflater.inflate(R.layout.activity_home_profile_card, parent, false), onHideProfileCard)
            HomeCard.OUTAGES -> OutagesViewHolder(inflater.inflate(R.layout.activity_outages_card, parent, false))
            // The claim-request card opens the form, as the settings row does.
            HomeCard.CLAIM_REQUEST -> BaseViewHolder(inflater.inflate(R.layout.claim_request_card, parent, false).apply {
                // Starts ClaimRequestActivity from the card view's own context.
                setOnClickListener { context.startActivity(Intent(context, ClaimRequestActivity::class.java)) }
            })
            // Cards with no view take no room on the screen.
            else -> BaseViewHolder(View(parent.context).apply { visibility = View.GONE })
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every Card subtype has a branch here, so the else at the end only catches the loading
        // row. Each cast assumes the holder was created by onCreateViewHolder for this item's view
        // type.
        when (val item = items[position]) {
            is Item.Card.Budget -> (holder as BudgetViewHolder).drawView(item.data)
            is Item.Card.Consumption -> (holder as HomeConsumptionViewHolder).bindData(item.data)
            // A missing price is shown as no data.
            is Item.Card.DailyEnergyPriceItem -> (holder as DailyEnergyPriceViewHolder).bindData(
                when (val data = item.data) {
                    // Loading passes through untouched; only a loaded value is changed.
                    Loadable.Loading -> Loadable.Loading
                    is Loadable.Loaded -> Loadable.Loaded(data.data ?: DailyEnergyPrice.NoData)
                }
            )
            is Item.Card.Co2 -> (holder as Co2ViewHolder).bindData(item.data)
            is Item.Card.AccountBalance ->
                (holder as AccountBalanceViewHolder).bindData(item.accountBalance, item.transactionData)
            is Item.Card.Pv -> (holder as HomePVViewHolder).bindData(item.data)
            is Item.Card.Ev -> (holder as io.jalvolia.core.ev.presentation.EvCardViewHolder).bindData(item.data)
            is Item.Card.PvDisagg -> (holder as HomePVViewHolder).bindData(item.data)
            is Item.Card.EnergyAdvisor -> (holder as EnergyAdvisorViewHolder).bindData(item.data)
            is Item.Card.Links -> (holder as LinkInfoCardViewHolder).bindData(item.cards)
            is Item.Card.MeterRead -> (holder as MeterReadViewHolder).bindData(item.data)
            is Item.Card.HomeProfileCard -> (holder as HomeProfileCardViewHolder).bindData(item.data)
            is Item.Card.Outages -> (holder as OutagesViewHolder).bindData(item.data)
            is Item.Card.ClaimRequest ->
                holder.itemView.findViewById<TextView>(R.id.tvTitle).text = holder.translation.settings_menu_options.claim_and_request
            is Item.Card.MeterConnectionStatus ->
                ConnectMeterCardBinding.bind(holder.itemView).connectMeterCompose.setContent {
                    // setContent runs on every bind, replacing the earlier Compose content with
                    // the current status.
                    ConnectMeterView(item.status, holder.translation.connect_meter, connectMeterCardListener)
                }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Any negative value would work here, since ordinals start at 0.
         */
        const val LOADING = -1
    }
}
