/*
 * Fills the shared insights pager with the year view model. The pages are the view model's year
 * numbers, turned into dates, and each page is a yearly consumption fragment. A page's total is
 * looked up by the year's title.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import androidx.fragment.app.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The year tab: a page per year the location has data for. */
class YearlyViewPagerFragment : InsightsViewPagerFragment() {
    override val trackableScreen: Screen = Screen.INSIGHT_YEAR
    private val viewModel: YearlyViewModel by viewModels()

    override val unitState get() = viewModel.unitState
    override val fuelState get() = viewModel.fuelState
    override val supportedFuels get() = viewModel.supportedFuelsFlow
    /**
     * Unlike the month tab, only new data counts as a change here.
     */
    override val dataChanges get() = viewModel.hasNewData()
    override val features get() = viewModel.tabConfig.features
    override fun hasProduction() = viewModel.hasProduction()
    override fun changeUnit(unit: ConsumptionUnit) = viewModel.changeUnit(unit)
    override fun changeFuel(fuel: FuelType) = viewModel.changeFuel(fuel)
    override fun startObserving() = viewModel.observeLocationChange()
    override fun startItem() = viewModel.getStartItem()
    override fun title(date: Date) = EliqDateTimeFormatter.getYearName(date)
    override fun newPage(date: Date) = YearlyInsightsConsumptionFragment.newInstance(date.time)

    /**
     * Each year number becomes 1 January at local midnight in the system zone; for example, 2023
     * gives 2023-01-01T00:00. The page's title and millis therefore both fall in that year.
     */
    override fun periods() = viewModel.getYears().map {
        Date.from(LocalDate.of(it, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant())
    }

    /**
     * The data is keyed by year title, so a year with no key gives null, while a key with an empty
     * list sums to 0.0.
     */
    override fun total(date: Date, unit: ConsumptionUnit, fuel: FuelType, entity: EntityType) =
        viewModel.getDataFor(fuel, unit, entity)[title(date)]?.sumOf { it.consumption }
}
