/*
 * Shows daily energy insights as a swipeable pager with one page per available day, and decides
 * whether the user sees that data, a high-resolution consent prompt or a waiting notice. After the
 * view is created, observeData starts the initial load and subscribes to the view models. The list
 * of possible dates rebuilds the pager pages, and each page selection fetches data for that
 * position. Unit, fuel and new-data changes all end in updateHeader, which reads the current unit
 * and fuel from the view model and redraws the totals, date and arrows. Every consent or location
 * change goes back through showDataScreen, which picks the waiting notice or the data screen.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.HighResConsentClicked
import io.jalvolia.analytics.events.HighResLearnMoreClicked
import io.jalvolia.analytics.events.InsightsUnitToggled
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.consent.ui.ConsentLearnMoreActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.toEliqSpinnerItem
import io.jalvolia.core.databinding.FragmentDailyViewPagerBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.PossibleDate
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.replaceWithLineSeparator
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.util.Date

@AndroidEntryPoint
class DailyViewPagerFragment : Hilt_DailyViewPagerFragment() {
    override val trackableScreen: Screen = Screen.INSIGHT_DAY
    val viewModel: DailyViewModel by viewModels()
    private val consentViewModel: HighResDataConsentViewModel by viewModels()

    private var _binding: FragmentDailyViewPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: InsightsViewPagerAdapter
    /**
     * Holds the current fuel-state collector so that a new fuel list can cancel the old one.
     */
    private var fuelStateJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDailyViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        binding.topHeader.apply {
            ivRightArrow.setOnClickListener {
                // Changing currentItem fires onPageSelected, which fetches that day and redraws
                // the header; updateHeader hides an arrow when there is no day in that direction.
                binding.vpDailyInsights.currentItem += 1
            }

            ivLeftArrow.setOnClickListener {
                binding.vpDailyInsights.currentItem -= 1
            }
        }

        binding.subHeader.apply {
            consumptionTotal.setInfoButton(viewModel.hasInfoButton())
            allTotals.setInfoButton(viewModel.hasInfoButton())
        }
        setupToggle()
        showDataScreen()
        observeData()

        // Registers its own observer on possibleDates after observeData has registered
        // updateAdapter.
        arguments?.getString("scrollToDate")?.let { scrollToDay(it) }
    }

    private fun initViewPager() {
        adapter =
            InsightsViewPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        binding.vpDailyInsights.adapter = adapter
        binding.vpDailyInsights.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page selections are ignored until dates exist, since fetchData and
                    // getHeaderInfo both take the page position, which only refers to a day once
                    // the dates are loaded.
                    if (!viewModel.possibleDates.value.isNullOrEmpty()) {
                        viewModel.fetchData(position)
                        updateHeader(position)
                    }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Refetches the visible page on each resume, but only after dates have loaded.
        if (!viewModel.possibleDates.value.isNullOrEmpty()) {
            viewModel.fetchData(binding.vpDailyInsights.currentItem)
        }
    }

    private fun showConsentScreen() {
        binding.llConsent.run {
            root.show()
            val translation = consentViewModel.translation
            textHeader.setText(translation.title_insights)
            textDescription.setText(translation.description_insights)
            buttonLink.setText(translation.learn_more)
            buttonYes.setText(translation.accept)
            buttonNo.setText(translation.decline)

            buttonLink.setOnClickListener {
                trackEvent(HighResLearnMoreClicked(trackableScreen.remoteName))
                navigateToLearnMore()
            }
            buttonYes.setOnClickListener {
                trackEvent(HighResConsentClicked(trackableScreen.remoteName, true))
                // lifecycleScope belongs to the fragment, not its view, so the view can be
                // destroyed while the accept call suspends; the _binding check avoids touching a
                // destroyed view.
                lifecycleScope.launch {
                    consentViewModel.acceptHighResConsent()
                    if (_binding != null) showDataScreen()
                }
            }
            // The consent panel offers only learn-more and accept; the decline button is hidden.
            buttonNo.remove()
        }
        binding.run {
            consentOverlay.show()
            dataScreen.remove()
            llConsent.root.show()
            llWaitData.root.remove()
        }
    }

    private fun showDataScreen() {
        // Picks the waiting notice when the view model says data is still pending for the current
        // consent; otherwise it hides the consent views and shows the data screen.
        if (viewModel.shouldShowWaitingScreen(consentViewModel.hasHighResConsent())) {
            showWaitingData()
        } else {
            binding.llConsent.root.remove()
            binding.consentOverlay.remove()
            binding.dataScreen.show()
        }
    }

    private fun showWaitingData() {
        binding.llWaitData.run {
            textHeader.text = replaceWithLineSeparator(consentViewModel.translation.description_please_wait)
            textEstimateTime.text = replaceWithLineSeparator(consentViewModel.translation.estimated_waiting_time)
            binding.consentOverlay.show()
            binding.dataScreen.remove()
            binding.llConsent.root.remove()
            root.show()
        }
    }

    private fun observeData() {
        // Headers stay hidden until updateAdapter or showNoData calls showLoading(false).
        showLoading(true)
        viewModel.loadInitialData()
        viewModel.supportedFuels().observe(viewLifecycleOwner, ::setupFuelSpinner)
        viewModel.possibleDates.observe(viewLifecycleOwner, ::updateAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each consent state emission re-evaluates which screen is shown while the view
            // lifecycle is at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                consentViewModel.consentState.collect {
                    showDataScreen()
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { if (it) showNoData() }
        viewLifecycleOwner.lifecycleScope.launch {
            // New data only refreshes the header of the page the user is on.
            viewModel.hasNewData().collect { updateHeader(binding.vpDailyInsights.currentItem) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished screen switch when a newer screen value arrives.
            viewModel.showScreen.collectLatest { showConsent ->
                if (showConsent == DailyViewModel.Companion.Screens.GIVE_CONSENT) showConsentScreen() else showDataScreen()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasLocationHighResFlow().collectLatest {
                // Location changes re-evaluate the screen only when the consent panel is hidden,
                // so an open consent prompt is not replaced by the data or waiting screen.
                if (binding.llConsent.root.visibility != View.VISIBLE) showDataScreen()
            }
        }
    }

    private fun updateAdapter(dates: List<PossibleDate>) {
        showLoading(false)
        // An empty list only ends loading and leaves the existing pages unchanged.
        if (dates.isNotEmpty()) {
            val newFragments =
                dates.map {
                    DailyInsightsConsumptionFragment.newInstance(
                        it.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    )
                }
            adapter.replaceFragments(newFragments)
            binding.vpDailyInsights.adapter = adapter
            // Jumps to the view model's start page after the pages are replaced.
            binding.vpDailyInsights.setCurrentItem(viewModel.startIndex)
        }
    }

    private fun showNoData() {
        binding.run {
            // INVISIBLE keeps the overlay's layout space, unlike remove elsewhere.
            consentOverlay.visibility = View.INVISIBLE
            dataScreen.visibility = View.VISIBLE
        }
        showLoading(false)
    }

    private fun navigateToLearnMore() {
        val intent = Intent(requireContext(), ConsentLearnMoreActivity::class.java)
        startActivity(intent)
    }

    private fun showLoading(showProgress: Boolean) {
        if (showProgress) showProgress() else hideProgress()
        // The top and sub headers are shown only when loading ends.
        binding.topHeader.root.visibleIf(!showProgress)
        binding.subHeader.root.visibleIf(!showProgress)
    }

    private fun setupToggle() {
        // The initial check happens before the listener is added, so it does not trigger a unit
        // change.
        binding.subHeader.toggle.check(viewModel.unitState.value.toViewId())
        binding.subHeader.toggle.visibleIf(viewModel.hasUnitSegment())

        binding.subHeader.toggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val newUnit =
                    when (view?.findViewById<MaterialButton>(checkedId)?.tag.toString()) {
                        ConsumptionUnit.COST.remoteName -> ConsumptionUnit.COST
                        ConsumptionUnit.ENERGY.remoteName -> ConsumptionUnit.ENERGY
                        else -> null
                    }
                // The unitState collector below re-checks the button, which fires this listener
                // again; the equality test stops that from calling changeUnit a second time.
                if (newUnit != null && newUnit != viewModel.unitState.value) {
                    trackEvent(InsightsUnitToggled(trackableScreen, newUnit.remoteName))
                    viewModel.changeUnit(newUnit)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unitState.collect {
                binding.subHeader.toggle.check(it.toViewId())
                updateHeader(binding.vpDailyInsights.currentItem)
            }
        }
    }

    /**
     * ENERGY selects the energy button; COST and any other unit select the cost button.
     */
    private fun ConsumptionUnit.toViewId() =
        when (this) {
            ConsumptionUnit.ENERGY -> binding.subHeader.btnEnergy.id
            ConsumptionUnit.COST -> binding.subHeader.btnCost.id
            else -> binding.subHeader.btnCost.id
        }

    private fun setupFuelSpinner(supportedFuels: List<FuelType>) {
        val items = supportedFuels.toEliqSpinnerItem(translation.common)
        with(binding.subHeader.fuelSpinner) {
            // The selector is shown only when it is enabled and there are at least two fuels to
            // choose from.
            visibleIf(viewModel.hasFuelSelector() && supportedFuels.size > 1)
            gravity = Gravity.START
            setSpinnerFocusable()
            // The listener and selection are applied before the adapter is attached
            adapter = EliqSpinnerAdapter(
                context,
                R.layout.simple_spinner_item,
                items,
            ).apply {
                onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Selections outside the item range are ignored before supportedFuels
                            // is indexed by position.
                            if (position in items.indices) {
                                viewModel.changeFuel(supportedFuels[position])
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                setSelection(supportedFuels.indexOf(viewModel.fuelState.value))
            }
        }
        // Each new list of supported fuels replaces the previous collector with one that uses that list.
        fuelStateJob?.cancel()
        fuelStateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fuelState.collect {
                // Uses the list captured by this call, so the job is replaced whenever a new list
                // arrives.
                binding.subHeader.fuelSpinner.setSelection(supportedFuels.indexOf(it))
                updateHeader(binding.vpDailyInsights.currentItem)
            }
        }
    }

    private fun updateHeader(position: Int) {
        // Unit and fuel are read at call time, so every caller redraws with the latest selections.
        val unit = viewModel.unitState.value
        val fuel = viewModel.fuelState.value
        val headerInfo = viewModel.getHeaderInfo(position, unit, fuel)
        binding.apply {
            subHeader.apply {
                // With production the combined consumption-and-production total is filled and
                // shown; without it only the consumption total is used, and the other view is
                // hidden below.
                if (viewModel.hasProduction) {
                    allTotals.setTotal(
                        unit = unit,
                        consumption = headerInfo.totalConsumption,
                        production = headerInfo.totalProduction,
                    )
                } else {
                    consumptionTotal.setTotal(
                        unit = unit,
                        total = headerInfo.totalConsumption,
                    )
                }
            }
            topHeader.apply {
                tvHeaderText.visibility = View.VISIBLE
                // The header date uses the same formatter as getTitle, so the titles matched in
                // scrollToDay have this format.
                tvHeaderText.text = EliqDateTimeFormatter.getFormattedDayMonthYear(headerInfo.date)
                ivLeftArrow.visibleIf(headerInfo.hasPrevious)
                ivRightArrow.visibleIf(headerInfo.hasNext)
            }
            subHeader.allTotals.visibleIf(viewModel.hasProduction)
            subHeader.consumptionTotal.visibleIf(!viewModel.hasProduction)
        }
    }

    fun scrollToDay(title: String) {
        // Runs again on every new list of dates and jumps to the first day whose formatted title
        // equals the given title; for example, a match on the third date selects page index 2.
        viewModel.possibleDates.observe(viewLifecycleOwner) { dates ->
            val index =
                dates.indexOfFirst {
                    getTitle(Date.from(it.date.atZone(ZoneId.systemDefault()).toInstant())) == title
                }
            // Nothing moves when no date matches (index is -1) or the view is gone.
            if (index >= 0 && _binding.isNotNull() && binding.vpDailyInsights.isNotNull()) {
                binding.vpDailyInsights.currentItem = index
            }
        }
    }

    private fun getTitle(date: Date): String {
        return EliqDateTimeFormatter.getFormattedDayMonthYear(date)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding after the view is destroyed; from here, binding throws until
        // onCreateView runs again.
        _binding = null
    }
}
