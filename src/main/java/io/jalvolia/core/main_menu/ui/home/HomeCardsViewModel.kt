/*
 * Keeps one display item per home-screen card in a map keyed by HomeCard and publishes those items
 * as an ordered list for the home adapter. Callers push each card's latest data through the add
 * and set methods, and each method either inserts or replaces that card's item or removes it.
 * updateCardsOrder decides which cards appear and in what order. observeItems joins the map with
 * that order, so a card shows only when it is both named in the order and has an item. Two init
 * blocks feed CO2-saving and daily energy price data into the same map for the life of
 * viewModelScope.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.HomeCard.ACCOUNT_BALANCE
import io.jalvolia.appstructure.domain.model.HomeCard.BUDGET
import io.jalvolia.appstructure.domain.model.HomeCard.CO2_CARD
import io.jalvolia.appstructure.domain.model.HomeCard.EV_CARD
import io.jalvolia.appstructure.domain.model.HomeCard.HOME_PROFILE
import io.jalvolia.core.Loadable
import io.jalvolia.core.Loadable.Loaded
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase.Result
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.AccountBalance
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Budget
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Co2
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Consumption
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.DailyEnergyPriceItem
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.EnergyAdvisor
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Ev
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.HomeProfileCard
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Links
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.MeterConnectionStatus
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.MeterRead
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Outages
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.Pv
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Card.PvDisagg
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Item.Companion.getHomeCard
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPrice
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeCardsViewModel @Inject constructor(
    private val observeCo2Saving: ObserveCo2SavingUseCase,
    getDailyEnergyPriceDataUseCase: GetEnergyPriceCardDataUseCase
) : ViewModel() {

    /**
     * Starts empty, so observeItems yields only the loading item until updateCardsOrder is called,
     * whatever data has arrived.
     */
    private val itemsOrderFlow = MutableStateFlow<List<HomeCard>>(emptyList())
    // The claim-request card has no data of its own: it shows wherever the order names it.
    private val itemsFlow = MutableStateFlow<Map<HomeCard, Item>>(mapOf(HomeCard.CLAIM_REQUEST to Item.Card.ClaimRequest))

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so collection can begin inside the
     * constructor; both state flows are declared above this block so they already exist when
     * addCO2Data first runs.
     */
    init {
        viewModelScope.launch {
            observeCo2Saving.invoke()
                .collectLatest { co2SavingUseCaseResult ->
                    addCO2Data(value = co2SavingUseCaseResult)
                }
        }
    }

    // Shows a loading item until at least one card has data
    fun observeItems(): Flow<List<Item>> = itemsFlow
        .combineWithItemOrder()
        .debounce(500)
        .onStart { emit(listOf(Item.Loading)) }
        .map { items -> items.ifEmpty { listOf(Item.Loading) } }

    // Orders the items by the card order, skipping cards that have no item
    private fun Flow<Map<HomeCard, Item>>.combineWithItemOrder(): Flow<List<Item>> =
        combine(itemsOrderFlow, this) { order, items ->
            order.mapNotNull { items[it] }
        }

    /**
     * The key comes from the item itself, and map `+` replaces any entry under that key, so each
     * HomeCard holds at most one item. `update` applies the change atomically against concurrent
     * writers.
     */
    private fun addOrUpdateItem(item: Item.Card) {
        itemsFlow.update { items ->
            val key = getHomeCard(item)
            items + (key to item)
        }
    }

    /**
     * Removing a card that is absent yields an equal map, and StateFlow skips equal values, so
     * nothing is re-emitted.
     */
    private fun removeItem(card: HomeCard) {
        itemsFlow.update { items -> items - card }
    }

    /**
     * The connect card stays only for statuses outside LOADING, ERROR and OK; any of those three
     * removes it.
     */
    fun addMeterConnectData(connectionStatus: LocationConnectionStatus) {
        val item = MeterConnectionStatus(connectionStatus)
        if (connectionStatus.hideConnectCard()) {
            removeItem(getHomeCard(item))
        } else {
            addOrUpdateItem(item)
        }
    }

    /**
     * An empty list removes the links card rather than showing an empty one.
     */
    fun setLinkInfoCard(newCards: List<LinkCard>) {
        val item = Links(newCards)
        if (newCards.isEmpty()) {
            removeItem(getHomeCard(item))
        } else {
            addOrUpdateItem(item)
        }
    }

    /**
     * Loading keeps the card visible as a placeholder; only NoData removes it.
     */
    fun addMeterReadData(data: MeterReadCardData) {
        val item = MeterRead(data)
        when (data) {
            MeterReadCardData.Loading,
            is MeterReadCardData.Data ->
                addOrUpdateItem(item)

            is MeterReadCardData.NoData ->
                removeItem(getHomeCard(item))
        }
    }

    /**
     * A null value means there is no EV data, so the card is removed.
     */
    fun addEvData(data: EvCardData?) {
        if (data == null) {
            removeItem(EV_CARD)
        } else {
            addOrUpdateItem(Ev(data))
        }
    }

    private fun LocationConnectionStatus.hideConnectCard(): Boolean {
        return when (this) {
            LocationConnectionStatus.LOADING, LocationConnectionStatus.ERROR, LocationConnectionStatus.OK -> true
            else -> false
        }
    }

    /**
     * Loading is passed through unchanged. Available is unwrapped to Loaded(data). NotAvailable
     * keeps the card as Loaded(null), so the card stays on screen with no value.
     */
    internal fun addCO2Data(value: Loadable<ObserveCo2SavingUseCase.Result>) {
        val item = Co2(
            data = when (value) {
                is Loadable.Loading -> value
                is Loaded -> when (value.data) {
                    is Result.Available -> Loaded(value.data.data)
                    Result.NotAvailable -> Loaded(null)
                    // `return` leaves the function with removeItem's Unit result, so no Co2 item
                    // is built and addOrUpdateItem is skipped.
                    Result.Error -> return removeItem(CO2_CARD)
                }
            }
        )
        addOrUpdateItem(item)
    }

    /**
     * Merges with the current account-balance item, so the balance half is kept. For example,
     * given AccountBalance(inv, bal), passing null gives AccountBalance(null, bal), and the card
     * stays.
     */
    fun addTransactionData(billingInvoice: BillingInvoice?) {
        val data = (itemsFlow.value[ACCOUNT_BALANCE] as AccountBalance?)?.copy(
            transactionData = billingInvoice
        ) ?: AccountBalance(billingInvoice, null)

        // The card is dropped only when both halves are null, for example after this call and
        // addAccountBalanceData have each received null.
        if (data.transactionData == null && data.accountBalance == null) {
            removeItem(ACCOUNT_BALANCE)
        } else {
            addOrUpdateItem(data)
        }
    }

    /**
     * Mirrors addTransactionData: it replaces only the balance half and keeps any existing
     * transaction data.
     */
    fun addAccountBalanceData(accountBalance: AccountBalanceModel?) {
        val data = (itemsFlow.value[ACCOUNT_BALANCE] as AccountBalance?)?.copy(
            accountBalance = accountBalance
        ) ?: AccountBalance(null, accountBalance)

        if (data.transactionData == null && data.accountBalance == null) {
            removeItem(ACCOUNT_BALANCE)
        } else {
            addOrUpdateItem(data)
        }
    }

    /**
     * Every non-Success state hides the budget card, including any loading or error state.
     */
    fun addBudgetData(value: BudgetsUI) {
        when (value) {
            is BudgetsUI.Success -> addOrUpdateItem(Budget(value.data))
            else -> removeItem(BUDGET)
        }
    }

    /**
     * No path here removes the consumption card; each call only replaces its data.
     */
    fun addConsumptionData(consumptionData: ConsumptionCardData) {
        val item = Consumption(consumptionData)
        addOrUpdateItem(item)
    }

    fun addPVData(homePvData: HomePVCardData) {
        val item = Pv(homePvData)
        addOrUpdateItem(item)
    }

    fun addPVDisaggData(homePvData: HomePVCardData) {
        val item = PvDisagg(homePvData)
        addOrUpdateItem(item)
    }

    /**
     * Runs after the first init block. It feeds price updates into the same map.
     */
    init {
        viewModelScope.launch {
            getDailyEnergyPriceDataUseCase()
                .collectLatest { addDailyEnergyPriceData(it) }
        }
    }

    /**
     * The item wraps the whole Loadable, so the card stays through loading and even when the price
     * is null.
     */
    internal fun addDailyEnergyPriceData(data: Loadable<DailyEnergyPrice?>) {
        val item = DailyEnergyPriceItem(data)
        addOrUpdateItem(item)
    }

    /**
     * Empty still shows the advisor card; only an error removes it.
     */
    fun addAdvisorData(advicesUIResult: AdvicesUIResult) {
        val item = EnergyAdvisor(advicesUIResult)
        when (advicesUIResult) {
            AdvicesUIResult.Empty, is AdvicesUIResult.Success -> addOrUpdateItem(item)
            is AdvicesUIResult.IsError -> removeItem(getHomeCard(item))
        }
    }

    /** The outages card; without a supply status (no billing account) it is removed. */
    fun addOutagesData(data: OutagesResponse?) {
        if (data == null) removeItem(HomeCard.OUTAGES) else addOrUpdateItem(Outages(data))
    }

    /** The home-profile card shows while a question is left unanswered. */
    fun addHomeProfileData(profile: HomeProfile) {
        // Shown only for Data with at least one null answer across all groups. For example, groups
        // {a: [x=1], b: [y=null]} flatten to [x=1, y=null], so the card is added; if every value
        // is set, the card is removed.
        if (profile is HomeProfile.Data && profile.data.values.flatten().any { it.value == null }) addOrUpdateItem(HomeProfileCard(profile))
        else removeItem(HOME_PROFILE)
    }

    /**
     * The card stays hidden until a later addHomeProfileData call finds an unanswered question
     * again.
     */
    fun hideProfileCard() {
        removeItem(HOME_PROFILE)
    }

    /**
     * Cards left out of the list keep their items in the map but are not shown. A HomeCard listed
     * twice produces its item twice, because observeItems maps over the order as given.
     */
    fun updateCardsOrder(cards: List<HomeCard>) {
        itemsOrderFlow.update { cards }
    }

}
