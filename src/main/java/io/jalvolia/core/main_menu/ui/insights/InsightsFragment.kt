/*
 * Hosts the insights screen: a pager with one tab per period from GetInsightsTabsUseCase, each
 * backed by a day, month or year pager fragment held in a TabAdapter. onViewCreated builds the
 * tabs, opens the month tab and then applies any scrollToDate argument. The scroll methods can
 * also be called from outside, and they look the tab index up again from the use case, so they
 * rely on it giving the same order on every call.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentInsightsBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyViewPagerFragment
import io.jalvolia.core.utilities.extensions.isNotNull
import javax.inject.Inject

@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment() {
    private var _binding: FragmentInsightsBinding? = null

    @Inject
    lateinit var getInsightsTabsUseCase: GetInsightsTabsUseCase

    /**
     * Valid only between onCreateView and onDestroyView; elsewhere the !! throws, which is why the
     * scroll methods check _binding first.
     */
    private val binding get() = _binding!!

    override var trackableScreen: Screen? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        setTitle(translation.menu_options.insights)
        val common = translation.common

        val adapter = TabAdapter(
            fragmentManager = getSupportFragmentManager(),
            lifecycle = viewLifecycleOwner.lifecycle
        )
        // Tab order follows the use case, and a period listed twice is dropped by TabAdapter
        // because its title is already there.
        val tabs: List<Pair<BaseFragment, String>> = getInsightsTabsUseCase().map { insightPeriod ->
            when (insightPeriod) {
                InsightsPeriod.DAY -> DailyViewPagerFragment() to common.period_day
                InsightsPeriod.MONTH -> MonthlyViewPagerFragment() to common.period_month
                InsightsPeriod.YEAR -> YearlyViewPagerFragment() to common.period_year
            }
        }

        tabs.forEach { (fragment: BaseFragment, title: String) ->
            adapter.addFragment(fragment, title)
        }
        binding.vpInsights.adapter = adapter
        // Keeps up to three pages on each side of the current one, so with three tabs no period
        // fragment is destroyed when switching.
        binding.vpInsights.offscreenPageLimit = 3
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.vpInsights.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.vpInsights) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
        // Opens on the month tab without animation when the use case includes it; otherwise the
        // pager stays on the first tab.
        getInsightsTabsUseCase().indexOf(InsightsPeriod.MONTH).takeIf { it > -1 }?.let {
            binding.vpInsights.setCurrentItem(it, false)
        }
        checkArguments()
    }

    /**
     * Acts only when both a scrollToDate string and an InsightsPeriod argument are present. YEAR
     * scrolls the month tab, and isNew stores the date on the child instead of applying it at
     * once.
     */
    private fun checkArguments() {
        arguments?.let { args ->
            args.getString("scrollToDate")?.let { date ->
                val tab: InsightsPeriod? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("insightPeriod", InsightsPeriod::class.java)
                } else {
                    args.getSerializable("insightPeriod") as? InsightsPeriod
                }
                tab?.let {
                    when (tab) {
                        InsightsPeriod.DAY -> scrollToDay(date, true)
                        InsightsPeriod.MONTH -> scrollToMonth(date, true)
                        else -> scrollToMonth(date, true)
                    }
                }
            }
        }
    }

    fun scrollToMonth(title: String?, isNew: Boolean = false) {
        // Returns quietly if called before injection, and the binding check skips the work once
        // the view is gone.
        if (!::getInsightsTabsUseCase.isInitialized) return
        val monthTabIndex = getInsightsTabsUseCase().indexOf(InsightsPeriod.MONTH)
        if (monthTabIndex > -1 && _binding.isNotNull()) {
            binding.vpInsights.apply {
                this.setCurrentItem(monthTabIndex)
                if (title != null) {
                    val monthlyFragment: MonthlyViewPagerFragment? =
                        (this.adapter as? TabAdapter)?.getItem(monthTabIndex) as? MonthlyViewPagerFragment
                    // With isNew, the date replaces the child's arguments under scrollToDate;
                    // otherwise the child is told to scroll now.
                    if (isNew) {
                        monthlyFragment?.arguments = Bundle().apply {
                            putString("scrollToDate", title)
                        }
                    } else monthlyFragment?.scrollToMonth(title)
                }
            }
        }
    }

    fun scrollToDay(title: String?, isNew: Boolean = false) {
        if (!::getInsightsTabsUseCase.isInitialized) return
        // Works like scrollToMonth for the day tab, with the same guards and isNew handling.
        val dayTabIndex = getInsightsTabsUseCase().indexOf(InsightsPeriod.DAY)
        if (dayTabIndex > -1 && _binding.isNotNull()) {
            binding.vpInsights.apply {
                this.setCurrentItem(dayTabIndex)
                if (title != null) {
                    val dailyFragment: DailyViewPagerFragment? =
                        (this.adapter as? TabAdapter)?.getItem(dayTabIndex) as? DailyViewPagerFragment
                    if (isNew) {
                        dailyFragment?.arguments = Bundle().apply {
                            putString("scrollToDate", title)
                        }
                    } else dailyFragment?.scrollToDay(title)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
