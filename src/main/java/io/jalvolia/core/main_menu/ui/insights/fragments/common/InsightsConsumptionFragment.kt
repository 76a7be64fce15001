/*
 * Base for the insights consumption screens: it builds a list-backed view, creates a period-scoped
 * UsageViewModel and wires its data sources to the list adapter. Callers run initViewModel first,
 * assign adapter, then call observeData, because each observer feeds adapter and reads viewModel.
 * Every observer is tied to the view lifecycle, and each source either updates its card or removes
 * it at a fixed adapter position. The heat pump flag is shared between the home profile flow and
 * the similar-homes observer, so that card stays removed whichever of the two arrives first.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.AverageTemperatureButtonClicked
import io.jalvolia.analytics.events.ElectricityPriceButtonClicked
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentInsightsConsumptionBinding
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class InsightsConsumptionFragment : Hilt_InsightsConsumptionFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentInsightsConsumptionBinding? = null
    /**
     * Reading this outside the view lifecycle throws, because of the !! on _binding.
     */
    protected val binding: FragmentInsightsConsumptionBinding
        get() = _binding!!

    /**
     * Assigned only by initViewModel; reading it earlier throws.
     */
    protected lateinit var viewModel: UsageViewModel
    /**
     * Never assigned here, so it must be set before observeData, which calls it from every
     * observer.
     */
    protected lateinit var adapter: InsightsConsumptionAdapter
    /** Set from the home profile: a heat pump keeps the similar-homes card removed. */
    private var hasHeatPump = false

    /**
     * Injected by Hilt before onCreate, so initViewModel must not run before then.
     */
    @Inject
    lateinit var usageViewModelFactory: UsageViewModelAssistedFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsightsConsumptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * If the "date" argument is missing, the time falls back to -1 ms rather than failing.
     */
    fun getCalendarFromArguments(): Calendar = Calendar.getInstance().apply {
        timeInMillis = requireArguments().getLong("date", -1L)
    }

    /**
     * The most specific argument picks the period: month 5 with no day gives MONTH, and any
     * non-null day gives DAY.
     */
    protected fun initViewModel(year: Int, month: Int? = null, day: Int? = null) {
        val insightsPeriod = when {
            day != null -> InsightsPeriod.DAY
            month != null -> InsightsPeriod.MONTH
            else -> InsightsPeriod.YEAR
        }
        val factory = UsageViewModel.Factory(usageViewModelFactory, year, month, day, insightsPeriod)

        // Scoped to this fragment, so a stored instance is returned and the factory, with its new
        // year, month and day, is ignored.
        viewModel = ViewModelProvider(this, factory)[UsageViewModel::class.java]

        // Observe loading state if daily page
        (requireParentFragment() as? DailyViewPagerFragment)?.viewModel?.apply {
            // requireParentFragment throws when this fragment has no parent; a parent that is not
            // a daily pager is skipped.
            this@InsightsConsumptionFragment.viewModel.observeIsLoading(this.isLoading())
        }
    }

    fun observeData() {
        viewModel.apply {
            if (supports(InsightsCard.USAGE)) {
                getUsageChartData().observe(viewLifecycleOwner) {
                    adapter.updateData(
                        usage = it,
                    )
                }
            }

            if (supports(InsightsCard.PV_CARD)) {
                getGridCardData().observe(viewLifecycleOwner) {
                    // The card at position 4 is removed when the grid data is invalid.
                    if (!it.hasValidData) adapter.itemRemoved(4)
                    else adapter.updateData(grid = it)
                }
            }

            if (supports(InsightsCard.COMPARISON)) {
                getComparisonData().observe(viewLifecycleOwner) {
                    adapter.updateData(comparison = it)
                }
            }

            if (supports(InsightsCard.SIMILAR_HOMES)) {
                getComparisonSimilarHomesData().observe(viewLifecycleOwner) {
                    // The card is also removed when the heat pump flag has already been set by the
                    // profile flow.
                    if (it.hideCard || hasHeatPump) adapter.itemRemoved(3)
                    else adapter.updateData(similarHomes = it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops an unfinished handler when a newer profile arrives.
                getHomeProfileFlow().collectLatest { homeProfile ->
                    // Similar homes disabled for heat pump
                    hasHeatPump = homeProfile.hasHeatPump
                    if (homeProfile.hasHeatPump) adapter.itemRemoved(3)
                }
            }

            if (supports(InsightsCard.DISAGGREGATION_CARD)) {
                // The fragment wrapper is called, so the support check runs again before the view
                // model fetches.
                this@InsightsConsumptionFragment.fetchBreakdown()

                getBreakdownData().observe(viewLifecycleOwner) {
                    if (it.hideCard) adapter.itemRemoved(5)
                    else adapter.updateData(breakdown = it.breakdownResult)
                }
            }

            if (viewModel.supports(InsightsCard.ELECTRICITY_PRICE_CARD) ||
                viewModel.supports(SelectableGraph.ELECTRICITY_PRICE)
            ) {

                // The fetch starts first, then the price for the argument date is collected; with
                // showCard false, position 6 is removed.
                fetchMarketPrice()
                viewLifecycleOwner.lifecycleScope.launch {
                    getDailyPrice(getCalendarFromArguments().time).collectLatest {
                        if (!it.showCard)
                            adapter.itemRemoved(6)
                        else adapter.updateData(dailyPrice = it)

                    }
                }
            }

            // Observed with no supports check, so forecast data reaches the adapter on every
            // screen.
            getForecastData().observe(viewLifecycleOwner) {
                adapter.updateData(forecast = it)
            }

            if (viewModel.supports(InsightsCard.BILL_BREAKDOWN)) {
                viewLifecycleOwner.lifecycleScope.launch {
                    getBillBreakdownFlow().collectLatest { breakDown ->
                        if (breakDown.isNotNull() && !breakDown.breakdown.isEmpty()) {
                            adapter.updateData(billBreakdown = breakDown.breakdown)
                        } else {
                            adapter.itemRemoved(7)
                        }
                    }
                }
                fetchBillBreakdown()
            }
        }
    }

    fun fetchBreakdown(forceFetch: Boolean = false) {
        if (viewModel.supports(InsightsCard.DISAGGREGATION_CARD)) {
            viewModel.fetchBreakdown(forceFetch = forceFetch)
        }
    }

    protected fun buildSolarInfoDialog(): AlertDialog {
        // HTML ignores raw newlines, so "a\nb" becomes "a<br>b" before the client name placeholder
        // is filled in.
        val description = translation.insights_pv_card.info_dialog
            .replace("\n", "<br>") // \n doesn't work when using HtmlCompat.fromHtml()
            .replace("{{client_name}}", getString(R.string.client_name))

        return DialogFactory.buildSolarInfoDialog(
            context = requireContext(),
            title = translation.insights_pv_card.info_dialog_title,
            description = HtmlCompat.fromHtml(
                description,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    protected fun trackFilterEvent(filter: SelectableGraph, enabled: Boolean) {
        // when is used as an expression with no else, so a new SelectableGraph value will not
        // compile until it gets a branch here.
        trackEvent(
            when (filter) {
                SelectableGraph.TEMPERATURE ->
                    AverageTemperatureButtonClicked(turnON = enabled)
                SelectableGraph.ELECTRICITY_PRICE ->
                    ElectricityPriceButtonClicked(turnON = enabled)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared while the binding is still valid; nulling _binding first would
        // make this line throw.
        binding.rvCommonInsights.adapter = null
        _binding = null
    }
}
