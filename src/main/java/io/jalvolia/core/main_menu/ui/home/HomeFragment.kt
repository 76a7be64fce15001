/*
 * Builds the home tab from several view models. onViewCreated sets up the header, creates a
 * HomeAdapter whose callbacks point back at this fragment, then registers collectors and observers
 * that pass each homeViewModel stream to a homeCardsViewModel adder or to a handler object given
 * this fragment. refreshData runs last. Taps that need a remote link (pay, invoice, breakdown,
 * advisor, meter connection) show the loading dialog and ask homeViewModel to fetch it; the answer
 * comes back through one of the streams collected in observeCards. The supply status is fetched
 * only while the OUTAGES card is configured, on every resume and on reselect.
 */
package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.connect_meter.view.ConnectMeterCardListener
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.databinding.FragmentHomeBinding
import io.jalvolia.core.info.listener.LinkCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.home.cards.budget.OnBudgetCardListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.link_cards.Link
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The home tab: the header image and weather, the post-login message and the cards. The cards'
 * data comes from [homeViewModel]; [homeCardsViewModel] keeps them in the configured order.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnMoveTabListener, OnBudgetCardListener, AdvisorCardListener,
    LinkCardListener, ConnectMeterCardListener {

    /**
     * Reports this fragment as the HOME screen for analytics tracking.
     */
    override val trackableScreen: Screen = Screen.HOME

    /**
     * Fragment-scoped through viewModels(), so these outlive configuration changes for as long as
     * the fragment lives, while views come and go.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val homeCardsViewModel: HomeCardsViewModel by viewModels()
    private val outageViewModel: OutageViewModel by viewModels()
    private val homeProfileViewModel: HomeProfileViewModel by viewModels()

    /**
     * Backing field of binding; it is null before onCreateView and after onDestroyView, which
     * scrollToBudgetCard relies on to do nothing without a view.
     */
    private var _binding: FragmentHomeBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Set by initAdapter in every onViewCreated, so each new view gets a fresh adapter; reading it
     * before the first view exists throws.
     */
    lateinit var homeAdapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per view model: each call starts collectors that live as long as it.
        homeViewModel.fetchInitials()
    }

    /**
     * Inflated without attaching to container, because the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs for every new view, including a return from the back stack, so the data is refreshed
     * each time; refreshData comes after every collector and observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initAdapter()
        observeCards()
        homeViewModel.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding a dead view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the tab re-checks the outage status.
        fetchSupplyStatus()
    }

    /** The home tab was tapped again: its data is fetched again. */
    fun onReselect() {
        homeViewModel.refreshData()
        fetchSupplyStatus()
    }

    private fun fetchSupplyStatus() {
        // No request at all when the configured cards lack OUTAGES.
        if (HomeCard.OUTAGES in homeViewModel.getHomeCards()) outageViewModel.fetchSupplyStatus()
    }

    fun scrollToBudgetCard() {
        // Returns early with no view, or when the budget card has no holder in the layout.
        val card = _binding?.cardsLayout?.getCardView(HomeCard.BUDGET) ?: return
        // The app bar collapses first so the scroll has the most room, then the scroll view
        // scrolls by the card's top offset inside the cards layout.
        binding.abl.setExpanded(false)
        binding.cardsScrollView.smoothScrollTo(0, card.top)
    }

    private fun initHeader() {
        // The stored image shows at once; each later URL from the flow replaces it.
        showHomeImage(homeViewModel.getHomeImageLocal())
        collect(homeViewModel.getHomeImageFlow(), ::showHomeImage)
        collect(homeViewModel.currentTemperature, WeatherOutcomeHandler(this)::invoke)
        when (val message = homeViewModel.getCustomMessage()) {
            // Read once per view: NoMessage hides the link, a Message shows its entry text
            // underlined and opens an info dialog with its title, description, url and button
            // text.
            CustomMessageUi.NoMessage -> binding.customMessage.visibility = View.GONE
            is CustomMessageUi.Message -> with(binding.customMessage) {
                visibility = View.VISIBLE
                text = message.entryText
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    DialogFactory.buildInfoDialog(
                        requireContext(), DialogFactory.Type.NONE, message.title, message.description, message.url, message.ok
                    ).show()
                }
            }
        }
    }

    private fun showHomeImage(url: String) {
        // An empty URL leaves whatever image is shown; Glide.with(this) ties the load to the
        // fragment's lifecycle.
        if (url.isNotEmpty()) Glide.with(this).load(url).into(binding.ivHome)
    }

    fun updateWeatherField(weather: Weather) {
        val topView = homeViewModel.getHomeTopView()
        binding.weatherView.visibility = View.VISIBLE
        // Whether icons and temperature show comes from the configured top view, read again on
        // each update.
        binding.weatherView.setValue(
            weather,
            translation.weather_dialog,
            translation.weather_conditions,
            showWeather = topView.showWeatherIcons,
            showTemperature = topView.showTemperature,
            isClickable = true,
        ) {}
    }

    fun removeWeatherField() {
        binding.weatherView.visibility = View.GONE
    }

    private fun initAdapter() {
        // Every card callback lands in this fragment: listener interfaces it implements, or
        // lambdas. Pay, invoice and breakdown show the loading dialog, then ask homeViewModel for
        // a URL whose result the paymentURL and invoiceUrl collectors handle.
        homeAdapter = HomeAdapter(
            onMoveTabListener = this,
            onBudgetCardListener = this,
            advisorCardListener = this,
            linkCardListener = this,
            connectMeterCardListener = this,
            // The price card's link opens today in the insights day tab.
            priceLinkListener = {
                onTabMoved(MenuScreen.INSIGHTS, mapOf("day" to EliqDateTimeFormatter.getFormattedDayMonthYear(Date())))
            },
            openInfoListener = { showPriceInfo() },
            appStructureRepository = appStructureRepository,
            onPay = {
                showLoadingDialog()
                homeViewModel.fetchPaymentURL()
            },
            onOpenInvoice = {
                showLoadingDialog()
                homeViewModel.fetchInvoiceUrl(it.id)
            },
            onOpenBreakdown = { invoice, key ->
                showLoadingDialog()
                homeViewModel.fetchInvoiceBreakdownUrl(invoice.id, key)
            },
            onHideProfileCard = homeCardsViewModel::hideProfileCard,
        )
        // Two separate coroutines, so neither has to finish before the other starts; both are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { initAdapterCardItems() }
        viewLifecycleOwner.lifecycleScope.launch { initAdapterCardsOrder() }
    }

    private fun observeCards() {
        // LiveData is observed with viewLifecycleOwner and flows go through collect, so every
        // subscription ends with the view.
        with(homeViewModel) {
            budgetData.observe(viewLifecycleOwner, BudgetDataAdder(homeCardsViewModel)::invoke)
            // Null PV values are skipped rather than passed on.
            homePvData.observe(viewLifecycleOwner) { it?.let(homeCardsViewModel::addPVData) }
            homePvDisaggData.observe(viewLifecycleOwner) { it?.let(homeCardsViewModel::addPVDisaggData) }
            collect(getConsumptionCardData(), homeCardsViewModel::addConsumptionData)
            collect(accountBalance, AccountBalanceHandler(this@HomeFragment)::invoke)
            collect(latestTransactionData, TransactionHandler(this@HomeFragment)::invoke)
            collect(meterReadData, HomeFragmentObserveMeterReadCard(homeCardsViewModel))
            collect(evData, HomeFragmentObserveEvCard(homeCardsViewModel))
            collect(advicesData, HomeFragmentObserveAdvisorCard(homeCardsViewModel))
            collect(advicesLink) { handleAdvicesWebLink(it) }
            collect(getLinkInfoCardData(), homeCardsViewModel::setLinkInfoCard)
            collect(getLocationMeterConnections()) { handleMeterConnect(it) }
            collect(getUserMeterConnectionURI(), ConnectionUriResultHandler(this@HomeFragment)::invoke)
            // A null payment URL is handled the same as a failed fetch.
            collect(paymentURL) { handlePaymentUrl(it ?: PaymentUrlData.Error) }
            collect(invoiceUrl, PdfResponseHandler(this@HomeFragment)::invoke)
        }
        outageViewModel.supplyStatus.observe(viewLifecycleOwner, homeCardsViewModel::addOutagesData)
        // The home profile is observed and fetched only when the HOME_PROFILE card is configured.
        if (HomeCard.HOME_PROFILE in homeViewModel.getHomeCards()) {
            homeProfileViewModel.getHomeProfile().observe(viewLifecycleOwner, homeCardsViewModel::addHomeProfileData)
            homeProfileViewModel.fetchHomeProfile(null)
        }
    }

    /** Collects while the view exists. */
    private fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        // One coroutine per call; because action may suspend, a slow action holds back the next
        // value of that flow.
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
    }

    private fun showPriceInfo() {
        // The dialog body is the three average-price texts, one per line.
        val texts = translation.home_price_per_hour_card
        DialogFactory.buildInfoSimpleDialog(
            requireContext(),
            texts.header,
            listOf(texts.today_average_low, texts.today_average_medium, texts.today_average_high).joinToString("\n")
        ).show()
    }

    /** The link with the app's language as its lang parameter. */
    fun addLanguageParameter(link: String): String {
        // The key the chosen text language is kept under (TranslationRepositoryImpl).
        val language = PreferenceManager(requireContext()).getValueString("language_code")
        // With no stored language the link is returned unchanged; with "sv" stored, a link with
        // query b=1 becomes one with b=1&lang=sv.
        return if (language.isEmpty()) link
        else Uri.parse(link).buildUpon().appendQueryParameter("lang", language).build().toString()
    }

    override fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String>) {
        (activity as? OnMoveTabListener)?.onTabMoved(menuScreen, extraData)
    }

    override fun navigateToViewBudget(item: BudgetsItem) {
        // The tapped budget goes to the viewer under the "budgetsItem" extra.
        startActivity(Intent(requireContext(), BudgetViewPagerActivity::class.java).putExtra("budgetsItem", item))
    }

    override fun navigateToCreateBudget(budgets: Budgets) {
        // The budget list is passed as an array under the "budgets" extra.
        startActivity(Intent(requireContext(), CreateBudgetActivity::class.java).putExtra("budgets", budgets.toTypedArray()))
    }

    override fun onAdvisorClicked() {
        showLoadingDialog()
        // The link comes back through advicesLink, which observeCards hands to
        // handleAdvicesWebLink.
        homeViewModel.fetchAdvicesLink()
    }

    override fun onLinkCardClicked(link: Link) {
        Utilities.openWeb(requireContext(), link.url, "")
    }

    override fun onConnectMeterCardClicked() {
        showLoadingDialog()
        // observeCards collects getUserMeterConnectionURI() into ConnectionUriResultHandler.
        homeViewModel.fetchUserMeterConnectionURI()
    }
}
