/*
 * Shows the insight cards of one day. The day comes from the "date" millis argument and is split
 * into year, month and day for the view model. Its formatted day-month-year text labels the
 * adapter.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.os.Bundle
import android.view.View
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsCardsAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import java.util.Calendar

/** One day's page of the day tab: its cards for the day in the "date" argument. */
class DailyInsightsConsumptionFragment : InsightsConsumptionFragment() {
    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = getCalendarFromArguments()
        // Calendar.MONTH is zero-based, so 14 March passes (year, 2, 14). The view model must be
        // set up here, before the adapter below is handed it.
        initViewModel(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        adapter = InsightsCardsAdapter(viewModel, EliqDateTimeFormatter.getFormattedDayMonthYear(date.time), translation.insight, ::trackFilterEvent, ::buildSolarInfoDialog)
        binding.rvCommonInsights.adapter = adapter
        // Called last, once the view model and adapter both exist.
        observeData()
    }

    companion object {
        /** dateMillis: any instant of the day to show. */
        fun newInstance(dateMillis: Long): InsightsConsumptionFragment =
            DailyInsightsConsumptionFragment().apply { arguments = Bundle().apply { putLong("date", dateMillis) } }
    }
}
