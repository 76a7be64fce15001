/*
 * Fills the shared insights pager with the month view model. Unit, fuel and location calls pass
 * straight through, the pages come from the view model's date list, and each page is a monthly
 * consumption fragment built from that month's millis. A page's total is found by comparing month
 * titles.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import androidx.fragment.app.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date
import kotlinx.coroutines.flow.merge

/** The month tab: a page per month the location has data for. */
class MonthlyViewPagerFragment : InsightsViewPagerFragment() {
    override val trackableScreen: Screen = Screen.INSIGHT_MONTH
    private val viewModel: MonthlyViewModel by viewModels()

    override val unitState get() = viewModel.unitState
    override val fuelState get() = viewModel.fuelState
    override val supportedFuels get() = viewModel.supportedFuelsFlow
    /**
     * Both new data and a data change count as a change; merge passes on emissions from either
     * flow as they arrive.
     */
    override val dataChanges get() = merge(viewModel.hasNewData(), viewModel.hasDataChange())
    override val features get() = viewModel.tabConfig.features
    override fun hasProduction() = viewModel.hasProduction()
    override fun changeUnit(unit: ConsumptionUnit) = viewModel.changeUnit(unit)
    override fun changeFuel(fuel: FuelType) = viewModel.changeFuel(fuel)
    override fun startObserving() = viewModel.observeLocationChange()
    override fun periods() = viewModel.getDateList()
    override fun startItem() = viewModel.getStartItem()
    override fun title(date: Date) = EliqDateTimeFormatter.getMonthYearName(date)
    override fun newPage(date: Date) = MonthlyInsightsConsumptionFragment.newInstance(date.time)

    /**
     * Entries are matched by their formatted month-year title, so any two instants in the same
     * month match. For example, March entries of 10, 20 and 5 give 35. A month with no entries
     * gives null, not 0.
     */
    override fun total(date: Date, unit: ConsumptionUnit, fuel: FuelType, entity: EntityType) =
        viewModel.getDataFor(fuel, unit, entity).filter { title(it.date) == title(date) }
            .takeIf { it.isNotEmpty() }?.sumOf { it.consumption }

    /**
     * The title is compared the way title() formats a page, so it must be a month-year name in
     * that form.
     */
    fun scrollToMonth(title: String) = scrollToPeriod(title)
}
