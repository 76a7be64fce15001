/*
 * Shows the insight cards of one month. The month comes from the "date" millis argument and goes
 * to the view model as year and month, and its month-year name labels the adapter.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import android.os.Bundle
import android.view.View
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsCardsAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import java.util.Calendar

/** One month's page of the month tab: its cards for the month of the "date" argument. */
class MonthlyInsightsConsumptionFragment : InsightsConsumptionFragment() {
    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = getCalendarFromArguments()
        // Only the year and zero-based month are passed, so any day of the month gives the same
        // page; 3 March and 31 March both give (year, 2).
        initViewModel(date[Calendar.YEAR], date[Calendar.MONTH])
        adapter = InsightsCardsAdapter(viewModel, EliqDateTimeFormatter.getMonthYearName(date.time), translation.insight, ::trackFilterEvent, ::buildSolarInfoDialog)
        binding.rvCommonInsights.adapter = adapter
        // Runs after the adapter is attached, as the last setup step.
        observeData()
    }

    companion object {
        /** dateMillis: any instant of the month to show. */
        fun newInstance(dateMillis: Long): InsightsConsumptionFragment =
            MonthlyInsightsConsumptionFragment().apply { arguments = Bundle().apply { putLong("date", dateMillis) } }
    }
}
