/*
 * Renders the home budget card from a list of budgets, showing at most one weekly and one monthly
 * row, each taken from the first enabled entry that has a status. drawView stores the list in
 * budgetData, and the click listeners that read it are only attached during that call. Each row
 * shows either a processing label, while its status carries an action, or an amount text and a
 * progress bar coloured by whether spending reached the limit. Row clicks and the create button
 * are forwarded to the listener.
 */
package io.jalvolia.core.main_menu.ui.home.cards.budget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date
import kotlin.math.roundToInt

class BudgetViewHolder(
    private val binding: LayoutBudgetCardBinding,
    private val onBudgetCardListener: OnBudgetCardListener
) : BaseViewHolder(binding.root) {

    /**
     * Replaced on every drawView call and later passed whole to the create-budget callback.
     */
    private lateinit var budgetData: Budgets

    /**
     * Colours are resolved once per holder from the item view's context and reused on every bind.
     */
    private val colorFull =
        ContextCompat.getColor(itemView.context, R.color.budgetProgressBarExceeded)
    private val colorNormal =
        ContextCompat.getColor(itemView.context, R.color.progressBarActive)
    private val progressBackgroundColor =
        ContextCompat.getColor(itemView.context, R.color.progressBarBackground)

    fun drawView(budgetData: Budgets) {
        this.budgetData = budgetData
        binding.translation = translation.budget
        // An empty list goes straight to the no-data view, and a non-empty list can still end
        // there through initView when no budget qualifies.
        if (!budgetData.isEmpty()) {
            initView()
        } else {
            initNoDataView()
        }
    }

    private fun initNoDataView() {
        binding.llNoData.show()
        binding.llData.remove()
        binding.llNoData.setOnClickListener {
            navigateToCreateBudget()
        }
    }

    private fun initView() {
        // Only the first matching weekly entry is used; disabled entries and entries without a
        // status are skipped even if they come first.
        val weeklyData =
            budgetData.firstOrNull { it.resolution == Resolution.WEEK.remoteName && it.status != null && it.enabled }
        if (weeklyData != null) {
            binding.llWeek.show()
            initWeekly(weeklyData)
        } else {
            binding.llWeek.remove()
        }
        val monthlyData =
            budgetData.firstOrNull { it.resolution == Resolution.MONTH.remoteName && it.status != null && it.enabled }
        if (monthlyData != null) {
            binding.llMonth.show()
            initMonthly(monthlyData)
        } else {
            binding.llMonth.remove()
        }

        binding.llNoData.remove()
        binding.llData.show()
        // The create button and the trailing line stay visible while either period lacks a budget,
        // so the missing one can be added.
        binding.btnCreateBudget.visibleIf(weeklyData == null || monthlyData == null)
        binding.lastLine.root.visibleIf(weeklyData == null || monthlyData == null)
        binding.btnCreateBudget.setOnClickListener { navigateToCreateBudget() }

        // When the list had items but none qualified, this falls back to the no-data view, which
        // hides the llData shown just above.
        if (weeklyData == null && monthlyData == null) {
            initNoDataView()
        }
    }

    private fun initWeekly(budgetsItem: BudgetsItem) {
        binding.llWeek.visibleIf(true)
        binding.llWeek.setOnClickListener { navigateToViewBudget(budgetsItem) }
        budgetsItem.status?.let { status ->
            if (status.action != null) {
                binding.llWeekData.visibleIf(false)
                binding.tvWeekProcessing.visibleIf(true)
            } else {
                binding.llWeekData.visibleIf(true)
                binding.tvWeekProcessing.visibleIf(false)
                binding.tvWeekDate.text = getDateText(budgetsItem.resolution)
                // Spending is shown only when the status period is the current week. Otherwise the
                // value becomes a dash, the description appears, and the progress bar gets a limit
                // of 0.0.
                val isCurrentWeek = Utilities.isDateInCurrentWeek(status.period_start)

                val value =
                    if (isCurrentWeek) Utilities.getCurrencyFormattedValue(status.value) else "-"
                // The limit is formatted with 0 passed as the second argument, while the spent
                // value uses the one-argument call.
                val amount = value + " / " + Utilities.getCurrencyFormattedValue(budgetsItem.limit, 0)

                binding.tvWeekAmount.text = amount
                binding.tvWeeklyDescription.visibleIf(!isCurrentWeek)

                setProgressBar(
                    if (isCurrentWeek) budgetsItem.limit else 0.0,
                    status,
                    binding.pbWeekBudget
                )
            }
        }
    }

    private fun initMonthly(budgetsItem: BudgetsItem) {
        binding.llMonth.visibleIf(true)
        binding.llMonth.setOnClickListener { navigateToViewBudget(budgetsItem) }
        budgetsItem.status?.let { status ->
            if (status.action != null) {
                binding.llMonthData.visibleIf(false)
                binding.tvMonthProcessing.visibleIf(true)
            } else {
                binding.llMonthData.visibleIf(true)
                binding.tvMonthProcessing.visibleIf(false)
                binding.tvMonthDate.text = getDateText(budgetsItem.resolution)
                // Mirrors the weekly path, but checks the status period against the current month.
                val isCurrentMonth = Utilities.isDateInCurrentMonth(status.period_start)
                val value =
                    if (isCurrentMonth) Utilities.getCurrencyFormattedValue(status.value) else "-"
                val amount = value + " / " + Utilities.getCurrencyFormattedValue(budgetsItem.limit, 0)
                binding.tvMonthAmount.text = amount
                binding.tvMonthlyDescription.visibleIf(!isCurrentMonth)
                setProgressBar(
                    if (isCurrentMonth) budgetsItem.limit else 0.0,
                    status,
                    binding.pbMonthBudget
                )
            }
        }
    }

    private fun setProgressBar(limit: Double, status: Status, progressBar: ProgressBar) {
        // Assumes the progress drawable is a LayerDrawable whose layer 0 is the track and layer 1
        // is the fill; the cast throws otherwise.
        val rl = progressBar.progressDrawable as LayerDrawable
        val back = rl.getDrawable(0)
        val progress = rl.getDrawable(1)

        back.colorFilter =
            PorterDuffColorFilter(
                progressBackgroundColor,
                PorterDuff.Mode.SRC_IN
            )

        // Values are scaled by 100 to fit ProgressBar's int range with two decimals kept. For
        // example, a limit of 50.0 gives a max of 5000, and a spent value of 12.345 gives progress
        // 1235. With a limit of 0.0 the max is 0, and any value of 0 or more takes the full
        // branch.
        progressBar.max = (limit * 100).roundToInt()
        // Reaching or passing the limit pins the bar at max and switches the fill to the exceeded
        // colour.
        if (status.value >= limit) {
            progressBar.progress = progressBar.max
            progress.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    colorFull,
                    BlendModeCompat.SRC_IN
                )
        } else {
            progressBar.progress = (status.value * 100).roundToInt()
            progress.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    colorNormal,
                    BlendModeCompat.SRC_IN
                )
        }
    }

    /**
     * Weekly rows show the start and end of the current week, and any other resolution shows the
     * current month name, independent of the status period.
     */
    private fun getDateText(resolution: String): String {
        return if (resolution == Resolution.WEEK.remoteName)
            EliqDateTimeFormatter.getFormattedShortDayMonth(Utilities.getCurrentStartWeekDate()) +
                    " - " +
                    EliqDateTimeFormatter.getFormattedShortDayMonth(Utilities.getCurrentEndWeekDate())
        else EliqDateTimeFormatter.getMonthName(Date())
    }

    private fun navigateToViewBudget(budgetsItem: BudgetsItem) {
        onBudgetCardListener.navigateToViewBudget(budgetsItem)
    }

    private fun navigateToCreateBudget() {
        // Hands the whole budget list to the listener rather than a single item.
        onBudgetCardListener.navigateToCreateBudget(budgetData)
    }
}
