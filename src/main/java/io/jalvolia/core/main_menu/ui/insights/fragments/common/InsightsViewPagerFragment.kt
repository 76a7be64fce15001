/*
 * Hosts a ViewPager2 of per-period pages for the month and year tabs and keeps the header and
 * totals in step with the shown page, unit and fuel. onViewCreated wires the pager, arrows, unit
 * toggle and info buttons, then launches three collectors: data changes rebuild the pages,
 * supported fuels rebuild the spinner, and unit or fuel changes resync the toggle, spinner and
 * header. startObserving is called only after all three are launched. Pages are replaced only when
 * the list of periods differs, and the pager then jumps to a requested title or the subclass's
 * start item.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.toEliqSpinnerItem
import io.jalvolia.core.databinding.FragmentInsightsViewPagerBinding
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The month and year tabs: a page per period, a header with arrows, the cost/energy toggle, the
 * fuel selector and the shown period's totals. Subclasses name the periods and read the totals.
 */
abstract class InsightsViewPagerFragment : BaseFragment() {
    private var _binding: FragmentInsightsViewPagerBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView; the collectors run in the view lifecycle
     * scope, so they stop with the view.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: InsightsViewPagerAdapter
    /**
     * The periods the pages were last built from; comparing against them avoids rebuilding pages
     * when only totals change.
     */
    private var dates: List<Date> = emptyList()
    /**
     * The title last passed to scrollToPeriod; it is kept so it still applies when the pages are
     * built or rebuilt later.
     */
    private var scrollTitle: String? = null
    /**
     * The fuels currently in the spinner, in spinner order, so a spinner position maps back to a
     * fuel.
     */
    private var fuels: List<FuelType> = emptyList()

    protected abstract val unitState: StateFlow<ConsumptionUnit>
    protected abstract val fuelState: StateFlow<FuelType>
    protected abstract val supportedFuels: Flow<List<FuelType>>
    /** Emits whenever the periods or their totals change. */
    protected abstract val dataChanges: Flow<Long>
    /** The tab's features (unit toggle, info buttons). */
    protected abstract val features: List<InsightsFeature>
    protected abstract fun hasProduction(): Boolean
    protected abstract fun changeUnit(unit: ConsumptionUnit)
    protected abstract fun changeFuel(fuel: FuelType)
    /** Starts following the current location; called once the view listens. */
    protected abstract fun startObserving()
    protected abstract fun periods(): List<Date>
    protected abstract fun startItem(): Int
    protected abstract fun title(date: Date): String
    /**
     * Called once per period each time the pages are replaced.
     */
    protected abstract fun newPage(date: Date): InsightsConsumptionFragment
    /**
     * A null total is passed to the total views as it is.
     */
    protected abstract fun total(date: Date, unit: ConsumptionUnit, fuel: FuelType, entity: EntityType): Double?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsightsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager and the view lifecycle tie the page fragments to this
        // fragment's view.
        adapter = InsightsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.vpCommonInsights.adapter = adapter
        binding.vpCommonInsights.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Any page change, whether by swipe or arrow, refreshes the title, arrows and totals.
            override fun onPageSelected(position: Int) = updateHeader()
        })
        // updateHeader hides each arrow at its end of the list, so in normal use the arrows stay
        // within the pages.
        binding.topHeader.ivRightArrow.setOnClickListener { binding.vpCommonInsights.currentItem += 1 }
        binding.topHeader.ivLeftArrow.setOnClickListener { binding.vpCommonInsights.currentItem -= 1 }
        // The toggle is checked before its listener is added, so this first check does not call
        // changeUnit.
        binding.subHeader.toggle.check(unitState.value.toViewId())
        binding.subHeader.toggle.visibleIf(features.contains(InsightsFeature.UNIT_SEGMENT))
        binding.subHeader.consumptionTotal.setInfoButton(features.contains(InsightsFeature.INFO_BUTTON))
        binding.subHeader.allTotals.setInfoButton(features.contains(InsightsFeature.INFO_BUTTON))
        binding.subHeader.toggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            val unit = ConsumptionUnit.values().firstOrNull { it.remoteName == view.findViewById<View>(checkedId)?.tag }
            // Only a newly checked, different unit is passed on, so uncheck events and re-checks
            // of the current unit, such as those from the state collector, do nothing.
            if (isChecked && unit != null && unit != unitState.value) changeUnit(unit)
        }
        viewLifecycleOwner.lifecycleScope.launch { dataChanges.collect { updatePages() } }
        viewLifecycleOwner.lifecycleScope.launch { supportedFuels.collect(::setupFuelSpinner) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Whichever flow emits, both current values are read, and because StateFlows emit on
            // collection the views are synced at once.
            merge(unitState, fuelState).collect {
                binding.subHeader.toggle.check(unitState.value.toViewId())
                // A fuel that is missing from the spinner list, including an empty list, selects
                // position 0.
                binding.subHeader.fuelSpinner.setSelection(fuels.indexOf(fuelState.value).coerceAtLeast(0))
                updateHeader()
            }
        }
        startObserving()
    }

    private fun updatePages() {
        val newDates = periods()
        // Lists are equal when they hold the same dates in the same order; the pages and position
        // are then kept and only the header is refreshed.
        if (newDates != dates) {
            dates = newDates
            adapter.replaceFragments(newDates.map(::newPage))
            // Assigning the adapter again makes ViewPager2 drop its current pages and bind them
            // afresh.
            binding.vpCommonInsights.adapter = adapter
            // A title from scrollToPeriod takes precedence over the scrollToDate argument; a title
            // matching no period gives -1, and the start item is used instead.
            val wanted = indexOf(scrollTitle ?: arguments?.getString("scrollToDate"))
            // false jumps straight to the page without a smooth scroll.
            binding.vpCommonInsights.setCurrentItem(if (wanted >= 0) wanted else startItem(), false)
        }
        updateHeader()
    }

    /**
     * Compares against each period's header title; a null or unknown title gives -1.
     */
    private fun indexOf(periodTitle: String?) = dates.indexOfFirst { title(it) == periodTitle }

    /** Shows the period whose header title is periodTitle, now or once the periods are known. */
    fun scrollToPeriod(periodTitle: String) {
        scrollTitle = periodTitle
        val index = indexOf(periodTitle)
        // Before the view exists or the period is loaded, only scrollTitle is stored, and
        // updatePages applies it later.
        if (index >= 0 && _binding != null) binding.vpCommonInsights.currentItem = index
    }

    private fun updateHeader() {
        val position = binding.vpCommonInsights.currentItem
        // getOrNull covers a position of 0 while dates is still empty; the header then shows no
        // title and no totals.
        val date = dates.getOrNull(position)
        val unit = unitState.value
        val fuel = fuelState.value
        binding.topHeader.tvHeaderText.text = date?.let(::title).orEmpty()
        // With 5 periods, position 0 hides the left arrow and position 4 hides the right arrow.
        binding.topHeader.ivLeftArrow.visibleIf(position > 0)
        binding.topHeader.ivRightArrow.visibleIf(position + 1 < dates.size)
        val consumption = date?.let { total(it, unit, fuel, EntityType.CONSUMPTION) }
        // With production, consumption and production both go to allTotals; otherwise consumption
        // goes to consumptionTotal, and only the matching view is made visible below.
        if (hasProduction()) {
            binding.subHeader.allTotals.setTotal(unit, consumption, date?.let { total(it, unit, fuel, EntityType.PRODUCTION) })
        } else {
            binding.subHeader.consumptionTotal.setTotal(unit, consumption)
        }
        binding.subHeader.allTotals.visibleIf(hasProduction())
        binding.subHeader.consumptionTotal.visibleIf(!hasProduction())
    }

    private fun setupFuelSpinner(fuels: List<FuelType>) {
        // Stored first so that the unit and fuel collector and the item listener index into this
        // same list.
        this.fuels = fuels
        with(binding.subHeader.fuelSpinner) {
            // With one fuel or none the selector is hidden, since there is nothing to choose.
            visibleIf(fuels.size > 1)
            setSpinnerFocusable()
            adapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, fuels.toEliqSpinnerItem(translation.common))
            // A current fuel that is not in the list falls back to the first item.
            setSelection(fuels.indexOf(fuelState.value).coerceAtLeast(0))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is mapped back through the stored list, and a position outside
                    // it is ignored.
                    fuels.getOrNull(position)?.let(::changeFuel)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun ConsumptionUnit.toViewId() =
        if (this == ConsumptionUnit.ENERGY) binding.subHeader.btnEnergy.id else binding.subHeader.btnCost.id

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the destroyed view be released while the fragment itself lives on.
        _binding = null
    }
}
