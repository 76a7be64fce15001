/*
 * Shows one budget item's consumption as swipeable pages, one per period, under a header that
 * names the current period and offers arrows to step between pages. onCreate reads the item from
 * the intent, hands it to BudgetViewModel and starts observing. Once the view model emits
 * consumption grouped by period key, or an error, the pager is rebuilt with one ViewBudgetFragment
 * per key and opened on the last page. The item's week or month resolution picks the title, the
 * tracked screen and the analytics source.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetLeftArrowClicked
import io.jalvolia.analytics.events.BudgetRightArrowClicked
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityBudgetViewPagerBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget

@AndroidEntryPoint
class BudgetViewPagerActivity : Hilt_BudgetViewPagerActivity() {

    override val trackableScreen: Screen? get() = screen

    private val translations: Budget by lazy {
        translation.budget
    }
    private lateinit var binding: ActivityBudgetViewPagerBinding
    private val budgetViewModel: BudgetViewModel by viewModels()
    private var budgetsItem: BudgetsItem? = null
    private var previousPosition: Int = 0
    private var screen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBudgetViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The item arrives as a Serializable extra under "budgetsItem". Android 13 and later use
        // the typed overload and older versions cast. A missing or wrongly typed extra leaves
        // budgetsItem null, so the view model is never given an item.
        intent?.let { intent ->
            budgetsItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "budgetsItem",
                        BudgetsItem::class.java
                    )
                } else {
                    intent.getSerializableExtra("budgetsItem") as? BudgetsItem
                }
            budgetsItem?.let {
                budgetViewModel.setBudgetsItem(it)
            }
        }
        // Any resolution other than the week remote name, including a null item, falls back to the
        // monthly title.
        val title = if (budgetsItem?.resolution == Resolution.WEEK.remoteName)
            translations.weekly_budget else translations.monthly_budget
        setTitle(title)
        setBackArrow()
        hideNotificationIcon()
        initArrows()
        // The loading dialog stays up until one of the observers below fires.
        showLoadingDialog()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(
            if (budgetsItem?.resolution == Resolution.WEEK.remoteName) Screen.BUDGET_WEEK
            else Screen.BUDGET_MONTH
        )
    }

    private fun initObserver() {
        // On error the pager is built from an empty map, so it shows no pages.
        budgetViewModel.errorState.observe(this) {
            dismissLoadingDialog()
            if (it) initAdapter(emptyMap())
        }
        budgetViewModel.consumption.observe(this) {
            // Null consumption is ignored, and the dialog stays open until real data or an error
            // arrives.
            it ?: return@observe
            dismissLoadingDialog()
            initAdapter(it)
        }
    }

    private fun initArrows() {
        binding.header.subHeader.ivLeftArrow.setOnClickListener {
            trackEvent(
                BudgetLeftArrowClicked(
                    if (budgetsItem?.resolution == "week")
                        EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                )
            )
            // Steps one page back without animation; onPageSelected then refreshes the header.
            binding.vpBudget.setCurrentItem(binding.vpBudget.currentItem - 1, false)
        }
        binding.header.subHeader.ivRightArrow.setOnClickListener {
            trackEvent(
                BudgetRightArrowClicked(
                    if (budgetsItem?.resolution == "week")
                        EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                )
            )
            binding.vpBudget.setCurrentItem(binding.vpBudget.currentItem + 1, false)
        }
    }

    private fun updateHeader(position: Int) {
        with(binding.header.subHeader) {
            // The date label and which arrows show both come from the view model for this page
            // index, so the header follows the pager position.
            tvHeaderText.text = budgetViewModel.getDateText(position)
            val (leftVisibility, rightVisibility) = budgetViewModel.getArrowVisibility(position)
            ivLeftArrow.visibleIf(leftVisibility)
            ivRightArrow.visibleIf(rightVisibility)
        }
    }


    private fun initAdapter(consumptionMap: Map<String, List<ConsumptionDateMap>>) {
        val mVpBudget = binding.vpBudget
        val adapterList: MutableList<Pair<String, ViewBudgetFragment>> = mutableListOf()
        consumptionMap.forEach {
            // With no budgets item no fragments are created, which leaves the pager empty even
            // when consumption has entries.
            budgetsItem?.let { budgetItem ->
                val budgetFragment =
                    ViewBudgetFragment.newInstance(budgetItem, it.value.toMutableList(), it.key)
                // Pages follow the map's iteration order, and each one is labelled with its period
                // key.
                adapterList.add(Pair(it.key, budgetFragment))
            }
        }

        val adapter = BudgetAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(adapterList)
        mVpBudget.adapter = adapter
        mVpBudget.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // A zero offset means the pager has come to rest on a page, so that page is
                // remembered.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    previousPosition = position
                }
            }

            override fun onPageSelected(current: Int) {
                super.onPageSelected(current)
                updateHeader(current)
            }
        })
        // Opens on the last entry: a map with three periods selects page 2, while an empty map
        // passes -1.
        mVpBudget.setCurrentItem(consumptionMap.size - 1, false)
        previousPosition = consumptionMap.size - 1
    }

}
