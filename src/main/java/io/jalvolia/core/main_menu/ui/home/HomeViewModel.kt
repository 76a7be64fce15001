/*
 * Collects the home screen's data (card list, weather, bills, budgets, meter reads, EV, advice,
 * meter connections, home image) and exposes it as Flows and LiveData. Most exposed streams are
 * chosen once, at construction, from the configured home cards or card features; a stream for a
 * card that is not configured emits nothing or a single null. The fetch methods only start work in
 * use cases and repositories, and their results come back through those streams or through the
 * view model's shared flows. fetchInitials must run before the invoice methods, because its second
 * collector is what sets the billing account they read.
 */
package io.jalvolia.core.main_menu.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import io.jalvolia.core.advisor.domain.model.AdvicesWebLinkResult
import io.jalvolia.core.advisor.domain.usecase.FetchAdvicesLinkUseCase
import io.jalvolia.core.advisor.domain.usecase.GetAdvicesLinkUseCase
import io.jalvolia.core.advisor.domain.usecase.GetFilteredAdviceUseCase
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.usecase.ConnectWebTypeUseCase
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocation
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase
import io.jalvolia.core.ev.domain.model.EvCardData
import io.jalvolia.core.info.usecase.GetCategoryCardsUseCase
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCase
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.consumption.ConsumptionCardData
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase
import io.jalvolia.core.main_menu.ui.home.cards.pv.HomePVCardData
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.hasNoFuel
import io.jalvolia.core.utilities.extensions.hasNoToDate
import io.jalvolia.core.utilities.extensions.hasPVSystem
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

@HiltViewModel
class HomeViewModel @Inject constructor(
    private	  val billingRepository: BillingRepository,
    private	  val getHomeCardsUseCase: GetHomeCardsUseCase,
    private	  val getCurrentWeatherUseCase: GetCurrentWeatherUseCase,
    private	  val shouldShowCustomMessageUseCase: ShouldShowCustomMessageUseCase,
    private	  val getInfoLinkCardsUseCase: GetInfoLinkCardsUseCase,
    getBudgetUseCase: GetBudgetUseCase,
    private	  val getLocationUseCase: GetLocationUseCase,
    private	  val getConsumptionCardDataUseCase: GetConsumptionCardDataUseCase,
    private	  val getHomePVCardDataUseCase: GetHomePVCardDataUseCase,
    private   val fetchLocationBillsUseCase: FetchLocationBillsUseCase,
    getLocationBillsUseCase: GetLocationBillsUseCase,
    private	  val homeProfileRepository: HomeProfileRepository,
    getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private	  val appStructureRepository: AppStructureRepository,
    private	  val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
    private	  val fetchSMRDevicesUseCase: FetchSMRDevicesUseCase,
    private	  val getEvCardDataUseCase: GetEvCardDataUseCase,
    private	  val updateEvDataUseCase: UpdateEvDataUseCase,
    private	  val fetchAdvicesLinkUseCase: FetchAdvicesLinkUseCase,
    getFilteredAdviceUseCase: GetFilteredAdviceUseCase,
    getAdvicesLinkUseCase: GetAdvicesLinkUseCase,
    private	  val getCategoryCardsUseCase: GetCategoryCardsUseCase,
    private   val userConnectionsUseCase: UserConnectionsUseCase,
    private   val locationConnectionsUseCase: LocationConnectionsUseCase,
    private	  val fetchUserLocationUseCase: FetchUserLocationUseCase,
    private   val connectWebTypeUseCase: ConnectWebTypeUseCase,
    private   val fetchBudgetUseCase: FetchBudgetUseCase,
) : ViewModel() {

    // Keeps the running collector so that each call to fetchLocationMeterConnections cancels the
    // previous one instead of stacking collectors on the location flow.
    private var fetchingLocationMeterConnections: Job? = null

    // Set only by the collector started in fetchInitials, and only with non-null accounts.
    // fetchInvoiceUrl and fetchInvoiceBreakdownUrl read it, so calling them before an account has
    // arrived throws on the lateinit access.
    private lateinit var locationBillingAccount: BillingAccount

    // Has no replay and no buffer, so a URL emitted while nothing collects is dropped. The screen
    // must already be collecting before it calls fetchInvoiceUrl or fetchInvoiceBreakdownUrl, and
    // both of those calls share this one stream.
    private val _invoiceUrl: MutableSharedFlow<ResponseBody> = MutableSharedFlow()
    val invoiceUrl: SharedFlow<ResponseBody> = _invoiceUrl

    // transformLatest cancels the block for the previous location when a new one arrives, so only
    // the latest location's weather is relayed. When neither temperature nor weather icons are
    // shown, the flow emits a single Loading and never a result.
    val currentTemperature: Flow<Outcome<Weather>> =
        getLocationUseCase.currentLocationFlow.transformLatest {
            getTemperature()
            emitAll(
                if (shouldFetchTemperature()) getCurrentWeatherUseCase.weatherResult
                else flowOf(Outcome.Loading)
            )
        }

    // The feature check runs once, here; changes to the card features later have no effect. flow {
    // } completes without emitting, so a collector simply receives nothing.
    val accountBalance: Flow<AccountBalanceData> =
        when {
            appStructureRepository
                .accountBalanceCardFeaturesStructure
                .cardFeatures
                .contains(CardFeature.ACCOUNT_BALANCE) -> getLocationBillsUseCase.accountBalance
            else -> flow { }
        }

    val latestTransactionData: Flow<TransactionsData> =
        when {
            appStructureRepository
                .accountBalanceCardFeaturesStructure
                .cardFeatures
                .contains(CardFeature.LATEST_BILL) -> getLocationBillsUseCase.invoicesStatement
            else -> flow { }
        }

    // Each BudgetsUI from the use case passes through getFilteredBudgetData. Without the BUDGET
    // card, a MutableLiveData that never gets a value is returned, so observers are never called.
    val budgetData: LiveData<BudgetsUI> =
        when {
            getHomeCardsUseCase().contains(HomeCard.BUDGET) -> getBudgetUseCase().map {
                getFilteredBudgetData(it)
            }
            else -> MutableLiveData<BudgetsUI>()
        }

    val meterReadData: Flow<MeterReadCardData> = getMeterReadCardUseCase()
    // Without the EV card, collectors receive a single null rather than nothing, so the UI must
    // treat null as "no EV data".
    val evData: Flow<EvCardData?> = when {
        getHomeCardsUseCase().contains(HomeCard.EV_CARD) -> getEvCardDataUseCase.cardData
        else -> MutableStateFlow(null)
    }

    val advicesData: Flow<AdvicesUIResult> = getFilteredAdviceUseCase()

    val advicesLink: Flow<AdvicesWebLinkResult> = getAdvicesLinkUseCase()

    private val _paymentURL = MutableSharedFlow<PaymentUrlData?>()

    val paymentURL: SharedFlow<PaymentUrlData?> = _paymentURL

    // A getter, so each read calls the use case and wraps a new LiveData. Observe one stored
    // reference rather than reading the property again for each observer.
    val homePvData: LiveData<HomePVCardData?> get() = getHomePVCardDataUseCase(PvMode.Default).asLiveData()
    val homePvDisaggData: LiveData<HomePVCardData?> get() = getHomePVCardDataUseCase(PvMode.Disaggregation).asLiveData()
    // collectLatest re-fetches the connections on every location emission and cancels a fetch
    // still running for a previous location.
    private fun fetchLocationMeterConnections() {
        fetchingLocationMeterConnections?.cancel()
        fetchingLocationMeterConnections =
            onIO {
                getLocationUseCase.currentLocationFlow.collectLatest {
                    locationConnectionsUseCase.fetchLocationConnections()
                }
            }
    }

    /** Set from this screen's request until its answer: answers other screens asked for are theirs to open. */
    private var meterConnectionURIAsked = false

    // The flag is set before the fetch starts, so the answer to this request passes the filter in
    // getUserMeterConnectionURI.
    fun fetchUserMeterConnectionURI() {
        meterConnectionURIAsked = true
        onIO {
            userConnectionsUseCase.fetchUserConnectionURI()
        }
    }

    fun getLocationMeterConnections(): Flow<LocationConnectionStatus> = locationConnectionsUseCase.getLocationConnectionsResult()
    // filter drops answers while the flag is false, and onEach clears it after the first one
    // passes. So one request lets exactly one answer through. For example, with the flag true the
    // first result is delivered, and a later result asked for by another screen is dropped.
    fun getUserMeterConnectionURI(): Flow<UserConnectionURIResult> = userConnectionsUseCase.getConnectMeterURIResult()
        .filter { meterConnectionURIAsked }.onEach { meterConnectionURIAsked = false }

    // Fetches only when the current location lacks fuel data or a to-date, unless forced;
    // refreshData always forces the fetch.
    fun fetchLocations(forceFetch: Boolean = false) {
        if (getLocationUseCase.currentLocation.hasNoFuel() ||
            getLocationUseCase.currentLocation.hasNoToDate() ||
            forceFetch)
            onIO {
                fetchUserLocationUseCase()
            }
    }

    fun fetchAdvicesLink() {
        viewModelScope.launch {
            fetchAdvicesLinkUseCase()
        }
    }

    // Uses the repository's first billing account, not locationBillingAccount. It emits even a
    // null result, so collectors must handle null as "no URL".
    fun fetchPaymentURL() {
        onDefault {
            _paymentURL.emit(billingRepository.fetchPaymentURL(billingRepository.firstBillingAccountId))
        }
    }

    // Any result other than Success emits EMPTY_RESPONSE, so every call yields exactly one
    // emission and a collector detects failure by the empty body.
    fun fetchInvoiceUrl(invoiceId: String) {
        onIO {
            billingRepository.getInvoiceUrl(locationBillingAccount.id, invoiceId).run {
                when(this) {
                    is ApiResult.Success<ResponseBody> -> _invoiceUrl.emit(this.data)
                    else -> _invoiceUrl.emit(EMPTY_RESPONSE)
                }
            }

        }
    }

    // Emits into the same _invoiceUrl stream as fetchInvoiceUrl, so a collector cannot tell a
    // breakdown URL from an invoice URL by the stream alone.
    fun fetchInvoiceBreakdownUrl(invoiceId: String, breakdownKey: String) {
        onDefault {
            val billingAccountId = locationBillingAccount.id
            billingRepository.getInvoiceBreakdownUrl(billingAccountId, invoiceId, breakdownKey)
                .run {
                    when (this) {
                        is ApiResult.Success<ResponseBody> -> _invoiceUrl.emit(this.data)
                        else -> _invoiceUrl.emit(EMPTY_RESPONSE)
                    }
                }
        }
    }

    fun getPDFName(): String = billingRepository.itemBlocks.sharedPdfNamePrefix

    // No job is kept here, unlike fetchLocationMeterConnections, so each call adds two more
    // collectors.
    fun fetchInitials() {
        onIO {
            // Reload bills and meter-read devices whenever the current location changes
            getLocationUseCase.currentLocationFlow.collectLatest {
                // A home without an account clears the card rather than keep the other home's.
                fetchLocationBillsUseCase(locationBillingAccountsUseCase.getLocationBillingAccount().first()?.id)
                // The user's billing accounts are stored first; the pay button reads them.
                billingRepository.fetchBills()
                // The steps run one after another; if the location changes partway through,
                // collectLatest cancels the remaining steps and starts over for the new location.
                fetchSMRDevicesUseCase()
                // Receives the newly emitted location, while the bills call above looks up that
                // location's account through a separate use case.
                fetchBudgetUseCase(it)
            }
        }
        // Null accounts are skipped, so the last non-null account stays in use until another one
        // arrives.
        onIO {
            locationBillingAccountsUseCase.getLocationBillingAccount().collectLatest { account ->
                account?.let { locationBillingAccount = it }
            }
        }
    }

    // Keeps the configured order and drops INFO_CARD only when there are no info link cards. For
    // example, [INFO_CARD, BUDGET] with an empty link list gives [BUDGET]. A new list is built on
    // each call.
    fun getHomeCards() = getHomeCardsUseCase().let { homeCards ->
        homeCards.fold(mutableListOf<HomeCard>() , { cardList, homeCard ->
            when {
                homeCard == HomeCard.INFO_CARD && getInfoLinkCardsUseCase().isEmpty() -> cardList
                else -> cardList.apply { add(homeCard) }
            }
        })
    }

    // For each location, exactly one of PV_CARD or CONSUMPTION_SUMMARY is removed when present. A
    // location with no PV system and a source other than PV_DISAGG loses PV_CARD; a location with
    // a PV system, or with the PV_DISAGG source, loses CONSUMPTION_SUMMARY.
    fun getDynamicHomeCards() = getLocationUseCase.currentLocationFlow.transformLatest {
        when {
            !it.hasPVSystem() && it.fuels?.electricity?.consumption?.source != FuelSource.PV_DISAGG -> getHomeCards().toMutableList().apply { remove(HomeCard.PV_CARD) }
            else -> getHomeCards().toMutableList().apply { remove(HomeCard.CONSUMPTION_SUMMARY) }
        }.also {
            emit(it)
        }
    }

    fun getConsumptionCardData(): Flow<ConsumptionCardData> =
        when {
            // Checks the raw configured cards, not the list filtered per location, so the data
            // flow can exist even when getDynamicHomeCards hides this card. flowOf() emits
            // nothing.
            getHomeCardsUseCase().contains(HomeCard.CONSUMPTION_SUMMARY) -> getConsumptionCardDataUseCase()
            else -> flowOf()
        }

    fun getHomeImageFlow(): Flow<String> = homeProfileRepository.homeImageUrlFlow

    fun getHomeImageLocal(): String = homeProfileRepository.getHomeImageUrlLocal()

    // Keeps only budgets whose unit is the cost unit's remote name and whose resolution is week or
    // month. For example, a cost budget per week is kept, a cost budget per day is dropped, and a
    // budget in another unit per month is dropped. Non-Success results pass through unchanged.
    private fun getFilteredBudgetData(inBudgets: BudgetsUI): BudgetsUI = when (inBudgets) {
        is BudgetsUI.Success -> BudgetsUI.Success(
            Budgets().apply {
                addAll(
                    inBudgets.data.filter {
                        it.unit == ConsumptionUnit.COST.remoteName &&
                                (it.resolution == Resolution.WEEK.remoteName || it.resolution == Resolution.MONTH.remoteName)
                    }
                )
            })
        else -> inBudgets
    }

    // Does nothing when the location is null or when neither temperature nor weather icons are
    // shown. Otherwise it always forces a fresh fetch.
    private fun getTemperature() {
        when {
            shouldFetchTemperature() ->
                getLocationUseCase.currentLocation?.let { location ->
                    onIO {
                        getCurrentWeatherUseCase.fetchWeather(
                            location,
                            forceFetch = true
                        )
                    }
                }
        }
    }

    // The data update and the card update are launched in two separate onIO blocks, so nothing
    // here orders the card refresh after the data update.
    private fun refreshEvData() {
        when {
            getHomeCardsUseCase().contains(HomeCard.EV_CARD) -> {
                onIO {
                    updateEvDataUseCase()
                }
                onIO { getEvCardDataUseCase.update() }
            }
        }
    }

    // Either flag on its own is enough to fetch and show the weather.
    private fun shouldFetchTemperature() =
        appStructureRepository.homeTopView.showTemperature || appStructureRepository.homeTopView.showWeatherIcons

    // Bills, meter-read devices and budgets are not refetched here; they follow location changes
    // through the collector started by fetchInitials.
    fun refreshData() {
        getTemperature()
        fetchLocations(true)
        refreshEvData()
        fetchLocationMeterConnections()
    }

    // The texts are fixed here in English rather than read from resources. A Message is returned
    // only when the use case allows the post-login message.
    fun getCustomMessage(): CustomMessageUi =
        when {
            shouldShowCustomMessageUseCase(
                supportedCustomMessage = SupportedCustomMessage.POST_LOGIN
            ) ->
                // The message's fields are entryText (the link on the screen), title,
                // description, url and ok; the form's link has no label of its own there.
                CustomMessageUi.Message(
                    title = "Help us improve the app",
                    entryText = "What do you think?",
                    description = "We hope you are enjoying our brand new app and we’d love to know what you think. Please send us your feedback and ideas for features you’d like to see added to your app.",
                    ok = "OK",
                    url = "https://forms.office.com/Pages/ResponsePage.aspx?id=YOUR_FORM_ID",
                )

            else -> CustomMessageUi.NoMessage
        }

    // Uses the filtered card list, so when there are no info link cards, INFO_CARD is absent and a
    // single empty list is emitted.
    fun getLinkInfoCardData(): Flow<List<LinkCard>> =
        when {
            getHomeCards().contains(HomeCard.INFO_CARD) -> getCategoryCardsUseCase(
                LinkCardCategory.HOME_PAGE,
                LinkCardType.SINGLE
            )

            else -> flow { emit(emptyList<LinkCard>()) }
        }

    fun getHomeTopView(): TopView = appStructureRepository.homeTopView

    fun getAppStructureRepo(): AppStructureRepository = appStructureRepository

    fun getConnectWebType(): ConnectWebType = connectWebTypeUseCase()
}
