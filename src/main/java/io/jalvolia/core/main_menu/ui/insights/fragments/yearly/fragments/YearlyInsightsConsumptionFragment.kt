/*
 * Shows the insight cards of one year. The year comes from the "date" millis argument and is
 * passed to the view model, and its year name labels the adapter.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import android.os.Bundle
import android.view.View
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsCardsAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import java.util.Calendar

/** One year's page of the year tab: its cards for the year of the "date" argument. */
class YearlyInsightsConsumptionFragment : InsightsConsumptionFragment() {
    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = getCalendarFromArguments()
        // Only the year is read, so the month and day of the instant make no difference to the
        // page.
        initViewModel(date[Calendar.YEAR])
        adapter = InsightsCardsAdapter(viewModel, EliqDateTimeFormatter.getYearName(date.time), translation.insight, ::trackFilterEvent, ::buildSolarInfoDialog)
        binding.rvCommonInsights.adapter = adapter
        // The last step, after the view model and the attached adapter exist.
        observeData()
    }

    companion object {
        /** dateMillis: any instant of the year to show. */
        fun newInstance(dateMillis: Long): InsightsConsumptionFragment =
            YearlyInsightsConsumptionFragment().apply { arguments = Bundle().apply { putLong("date", dateMillis) } }
    }
}
