/*
 * Binds the insights breakdown card. bindData switches between the success and error layouts based
 * on the BreakdownResult subtype, then shows or hides the info icon. On success, it builds one
 * BreakdownItemView per qualifying entry, ordered by value from largest to smallest, and sizes
 * each bar against the largest entry; the link opens HomeProfileActivity. On error, the no-data
 * views show a message chosen by the error code. The use case that decides whether the info icon
 * appears is resolved lazily through a Hilt entry point.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Intent

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.appstructure.domain.usecase.ShouldShowBreakdownInfoUseCase
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.di.ShouldShowBreakdownInfoUseCaseEntryPoint
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.replaceWithLineSeparator
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import java.time.LocalDateTime

class BreakdownViewHolder(val binding: LayoutBreakdownBinding): BaseViewHolder(binding.root) {
    /**
     * This is resolved from the application-level entry point on the first bindData call, then
     * reused for every later bind of this holder.
     */
    private val shouldShowBreakdownInfoUseCase: ShouldShowBreakdownInfoUseCase by lazy {
        EntryPointAccessors.fromApplication<ShouldShowBreakdownInfoUseCaseEntryPoint>(this.itemView.context)
            .shouldShowBreakdownInfoUseCase()
    }
    fun bindData(
        breakdownResult : BreakdownResult
    ){
        binding.translation = translation.insights_breakdown
        val isSuccess = breakdownResult is BreakdownResult.Success
        // A result that is neither Success nor Error changes neither layout, so the views keep
        // whatever the previous bind left in them.
        if (isSuccess) initSuccessData((breakdownResult as BreakdownResult.Success).data)
        else if (breakdownResult is BreakdownResult.Error) initErrorData(breakdownResult.error)

        // This is false for error results, so the info dialog then leaves out the current-month
        // paragraph.
        val isCurrentMonth = isSuccess && (breakdownResult as BreakdownResult.Success).data.date.isCurrentMonth
        val shouldShowInfo = shouldShowBreakdownInfoUseCase.invoke()
        initInfoIcon(isCurrentMonth, shouldShowInfo)
    }

    /**
     * Both month and year must match the current date, so the same month in an earlier year does
     * not count. A null date gives false.
     */
    private val LocalDateTime?.isCurrentMonth: Boolean
        get() = this != null && LocalDateTime.now().let { month == it.month && year == it.year }


    private fun initInfoIcon(isCurrentMonth: Boolean, shouldShowBreakdownInfo: Boolean) {
        val breakdownTranslations = (translation.insights_breakdown)
        if (shouldShowBreakdownInfo){
            binding.ivInfo.show()
            // The click listener captures isCurrentMonth at bind time, and each rebind replaces
            // it. When isCurrentMonth is true, the dialog body is info_dialog followed by two line
            // separators and then info_dialog_current.
            binding.ivInfo.setOnClickListener {
                DialogFactory.buildInfoSimpleDialog(
                    binding.root.context,
                    breakdownTranslations.info_dialog_title,
                    breakdownTranslations.info_dialog.replaceWithLineSeparator() +
                            if (!isCurrentMonth) ""
                            else System.lineSeparator().repeat(2) +
                                    breakdownTranslations.info_dialog_current.replaceWithLineSeparator()
                ).show()
            }
        } else {
            binding.ivInfo.hide()
        }
    }


    private fun initSuccessData(result : BreakdownResponse) {
        binding.llFullData.show()
        // Removing the old rows first stops a recycled holder from stacking rows from an earlier
        // bind on top of the new ones.
        binding.llData.removeAllViews()
        binding.tvNoData.remove()
        binding.btnAddProfile.remove()
        binding.ivPreview.remove()
        binding.title = if (result.date.isCurrentMonth)
            translation.insights_breakdown.what_consumed_the_most_current
        else translation.insights_breakdown.what_consumed_the_most
        // Sorting before mapping means rows are added top to bottom from the largest value to the
        // smallest.
        val sortedBreakdown = result.breakdown.sortedByDescending { it.value }
        val total = result.total_value
        // An empty breakdown list gives 0 and adds no rows. The largest is taken before filtering, so bars
        // are scaled to the top entry.
        (result.breakdown.maxOfOrNull { it.value } ?: 0.0)
        .let { largest ->
            sortedBreakdown.filter {
                it.value.valueAboveThreshold(total)
            }.map {
                BreakdownItemView(
                    ctx = this.itemView.context
                ).apply {
                    initData(
                        breakdown = it,
                        unit = ConsumptionUnit.fromRemote(result.unit),
                        categoryText = translation.breakdown_categories[it.category] ?: it.category,
                        maxValue = largest,
                        date = result.date
                    )
                }
            }.forEach {
                binding.llData.addView(it)
            }
            // This listener is set even when no rows pass the filter.
            binding.tvLink.setOnClickListener {
                openHomeProfile()
            }
        }
    }

    // Keeps only entries whose share of the total is finite and at least 1%
    private fun Double.valueAboveThreshold(
        total: Double
    ) : Boolean {
        // For example, with a total of 400, a value of 5 gives 0.0125 and is kept, while 3 gives
        // 0.0075 and is dropped. A total of 0 gives Infinity or NaN, so the entry is dropped.
        return (this/total).let {
            !it.isInfinite() && !it.isNaN() && it >= 0.01
        }
    }

    private fun openHomeProfile(){
        itemView.context.startActivity(
            Intent(itemView.context, HomeProfileActivity::class.java)
        )
    }

    private fun initErrorData(error : BreakdownError) {
        val breakdownTranslations = translation.insights_breakdown
        binding.llNoData.show()
        binding.tvNoData.show()
        // The success container is removed while the no-data container is shown, and
        // initSuccessData later shows it again.
        binding.llFullData.remove()

        // ivStud is hidden in every branch. Only the house-type case shows the add-profile button
        // and the preview image.
        when(error.code){
            BreakdownErrorCode.HOUSE_TYPE_REQUIRED_FOR_EUC -> {
                binding.ivStud.hide()
                binding.btnAddProfile.show()
                binding.ivPreview.show()
                binding.tvNoData.setText(breakdownTranslations.house_type_required)
            }

            BreakdownErrorCode.EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED -> {
                binding.ivStud.hide()
                binding.btnAddProfile.remove()
                binding.ivPreview.remove()
                binding.tvNoData.setText(breakdownTranslations.not_supported_for_ongoing_month)
            }
            else -> {
                binding.ivStud.hide()
                binding.btnAddProfile.remove()
                binding.ivPreview.remove()
                binding.tvNoData.setText(breakdownTranslations.not_enough_data)
            }
        }
        // The listener is attached in every error case, but the button is visible only in the
        // house-type case.
        binding.btnAddProfile.setOnClickListener {
            openHomeProfile()
        }
    }

}
