/*
 * Fills a home-screen card with day and month consumption and production figures for a PV setup,
 * plus percent trends for consumption and production. Construction fixes icons and labels once
 * from the mode, while bindData applies each HomePVCardData snapshot: it switches between spinner
 * and data, formats present values as cost or energy and falls back to a translated not-available
 * text for null ones. Trend rows appear only when a percent change exists, the month row opens an
 * info dialog, and the insights button forwards an optional month to the tab listener.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.jalvolia.core.Cost
import io.jalvolia.core.CostOrEnergy
import io.jalvolia.core.Energy
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation
import java.util.Date

/**
 * A null onMoveTabListener makes the insights button a no-op; mode is used only during init and is
 * not kept as a field.
 */
class HomePVViewHolder(
    private val binding: HomePvCardBinding,
    private val onMoveTabListener: OnMoveTabListener?,
    mode: PvMode
) :
    BaseViewHolder(binding.root) {

    /**
     * Read once per holder and shared by init, bindData and the trend dialog.
     */
    private val itemTranslation: HomePVCardTranslation = getTranslation().home_pv_card

    init {
        binding.translation = itemTranslation
        // bindData never touches the icons or labels set here, so they keep the mode given at
        // construction for the life of the holder.
        setMode(itemTranslation, mode)
    }

    fun bindData(homePvCardData: HomePVCardData) {
        // Production values take the PV color only when present; the null branches reset to the
        // default color so a reused view does not keep the PV color.
        val pvValueTextColor = ContextCompat.getColor(binding.root.context, R.color.homePVValueText)
        val defaultValueTextColor =
                ContextCompat.getColor(binding.root.context, R.color.darkPrimaryText)
        val pvTrendTextColor = ContextCompat.getColor(binding.root.context, R.color.homePVTrendText)

        with(binding) {
            // Spinner and data layout are mutually exclusive, but every field below is still
            // written while the data layout is hidden.
            progressBar.root.visibleIf(homePvCardData.loading)

            if (homePvCardData.loading) {
                llDataView.hide()
            } else {
                llDataView.show()
            }
            llDay.isVisible = homePvCardData.isDayVisible
            tvDay.text = homePvCardData.dayTitle
            // A null value means no reading and shows the translated not_available text instead of
            // a formatted number.
            homePvCardData.currentDayConsumption?.let {
                tvDayConsumption.setBold(format(it))
            } ?: run {
                tvDayConsumption.setNormal(itemTranslation.not_available)
            }
            homePvCardData.currentDayProduction?.let {
                with(tvDayProduction)
                {
                    setBold(format(it))
                    setTextColorRes(pvValueTextColor)
                }
            } ?: run {
                with(tvDayProduction) {
                    setNormal(itemTranslation.not_available)
                    setTextColorRes(defaultValueTextColor)
                }
            }

            // tvNoData takes the place of both month values when the month is not visible; those
            // values are still filled in below either way.
            tvNoData.visibility = if (!homePvCardData.isMonthVisible) View.VISIBLE else View.GONE
            tvMonthConsumption.visibility =
                if (homePvCardData.isMonthVisible) View.VISIBLE else View.GONE
            tvMonthProduction.visibility =
                if (homePvCardData.isMonthVisible) View.VISIBLE else View.GONE

            homePvCardData.currentMonthConsumption?.let {
                tvMonthConsumption.setBold(format(it))
            } ?: run {
                tvMonthConsumption.setNormal(itemTranslation.not_available)
            }

            homePvCardData.currentMonthProduction?.let {
                with(tvMonthProduction)
                {
                    setBold(format(it))
                    setTextColorRes(pvValueTextColor)
                }
            } ?: run {
                with(tvMonthProduction) {
                    setNormal(itemTranslation.not_available)
                    setTextColorRes(defaultValueTextColor)
                }
            }
            tvMonth.text = homePvCardData.monthTitle

            homePvCardData.consumptionPercentChange?.let { consumptionChange ->
                llConsumptionTrend.show()
                // The sign is shown by the trend icon, so the text shows the absolute value
                var formattedValue = consumptionChange
                // For example, -12 becomes "12%" with the trend_down icon, and 0 shows "0%" with
                // trend_up.
                if (formattedValue < 0) formattedValue *= -1
                tvConsumptionPercent.text = "${formattedValue}%"
                tvConsumptionPercent.setTextColor(pvTrendTextColor)
                ivConsumptionTrend.setBackgroundResource(
                    getImageResource(
                        consumptionChange
                    )
                )
            } ?: run {
                // A null change takes the whole consumption trend row out of the layout.
                llConsumptionTrend.remove()
            }


            homePvCardData.productionPercentChange?.let { productionChange ->
                llProductionTrend.show()
                var formattedValue = productionChange
                // Same absolute-value handling as the consumption trend, with the icon carrying
                // the sign.
                if (formattedValue < 0) formattedValue *= -1
                tvProductionPercent.text = "${formattedValue}%"
                tvProductionPercent.setTextColor(pvTrendTextColor)
                ivProductionTrend.setBackgroundResource(
                    getImageResource(
                        productionChange
                    )
                )
            } ?: run {
                llProductionTrend.remove()
            }

            // Set again on each bind, replacing the previous listener; the dialog text does not
            // depend on the bound data.
            llMonth.setOnClickListener {
                showTrendDialog()
            }

            // The redirect value is an optional Date naming the month to open in the insights
            // screen.
            initButtonView(
                homePvCardData.onShowInsightsClickRedirectTo
            )
        }
    }

    /**
     * The when has no else branch, so it compiles only while Cost and Energy cover every
     * CostOrEnergy.
     */
    private fun format(costOrEnergy: CostOrEnergy): String =
            when (costOrEnergy) {
                is Cost -> Utilities.getCurrencyFormattedValue(costOrEnergy)
                is Energy -> Utilities.getEnergyFormattedValue(
                        costOrEnergy,
                        res = itemView.resources
                )
            }

    /**
     * The translation stores line breaks as a literal backslash followed by n, which is turned
     * into the platform line separator before display.
     */
    private fun showTrendDialog() {
        DialogFactory.buildInfoSimpleDialog(
            binding.root.context,
            itemTranslation.trend_dialog_title,
            itemTranslation.trend_dialog_description.replace(
                "\\n",
                System.lineSeparator()
            )
        ).show()
    }

    private fun initButtonView(date: Date?) {
        // A null date gives an empty map, so the tab still moves to INSIGHTS but without a month
        // entry; the map is built at bind time, not at click time.
        val extraData = date?.let {
            mapOf("month" to EliqDateTimeFormatter.getMonthYearName(it))
        }.orEmpty()
        binding.btnInsights.setOnClickListener {
            onMoveTabListener?.onTabMoved(
                menuScreen = MenuScreen.INSIGHTS,
                extraData = extraData
            )
        }
    }

    private fun getImageResource(percentChange: Long): Int {
        // Only negative changes count as down, so zero uses the up icon.
        return if (percentChange < 0) R.drawable.trend_down else R.drawable.trend_up
    }

    /**
     * Day and month rows always get the same icon and label for their kind.
     */
    private fun setMode(itemTranslation: HomePVCardTranslation, mode: PvMode) {
        with(binding) {
            ivDayConsumption.setImageResource(consumptionIcon(mode))
            ivMonthConsumption.setImageResource(consumptionIcon(mode))
            ivDayProduction.setImageResource(productionIcon(mode))
            ivMonthProduction.setImageResource(productionIcon(mode))
            tvDayProductionLabel.text = productionLabel(itemTranslation, mode)
            tvMonthProductionLabel.text = productionLabel(itemTranslation, mode)
            tvDayConsumptionLabel.text = consumptionLabel(itemTranslation, mode)
            tvMonthConsumptionLabel.text = consumptionLabel(itemTranslation, mode)
            btnInsights.text = actionButtonLabel(itemTranslation, mode)
        }
    }

    /**
     * Disaggregation mode recasts consumption as import and production as export, in icons as well
     * as labels.
     */
    private fun consumptionIcon(mode: PvMode) = when (mode) {
        PvMode.Default -> R.drawable.home_consumption
        PvMode.Disaggregation -> R.drawable.pv_import
    }

    private fun productionIcon(mode: PvMode) = when (mode) {
        PvMode.Default -> R.drawable.home_pv
        PvMode.Disaggregation -> R.drawable.pv_export
    }

    private fun productionLabel(
        translation: HomePVCardTranslation,
        mode: PvMode
    ) = when (mode) {
        PvMode.Default -> translation.production
        PvMode.Disaggregation -> translation.export
    }

    private fun consumptionLabel(
        translation: HomePVCardTranslation,
        mode: PvMode
    ) = when (mode) {
        PvMode.Default -> translation.consumption
        PvMode.Disaggregation -> translation.import
    }

    private fun actionButtonLabel(
        translation: HomePVCardTranslation,
        mode: PvMode
    ) = when (mode) {
        // The button text changes with the mode, but its click always targets the INSIGHTS screen.
        PvMode.Default -> translation.view_insight
        PvMode.Disaggregation -> translation.view_details
    }
}
