/*
 * Renders the home consumption card from a ConsumptionCardData, choosing between a spinner, a
 * no-data message and one or two consumption figures. bindData picks the state, and showData fills
 * the heading, values, forecast, comparison and similar-homes rows through the init helpers, each
 * of which sets its own row's visibility. Text comes from one translation section read when the
 * holder is built, and values are formatted by Utilities using the app structure repository. Every
 * non-loading state sets the whole card's click to open the insights tab for a month.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import android.view.View
import androidx.core.text.HtmlCompat
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getCostComparisonTranslation
import io.jalvolia.eliqmodels.translation.getEnergyComparisonTranslation
import io.jalvolia.eliqmodels.translation.getSimilarHomesTranslation
import java.time.LocalDate
import java.util.Date

class HomeConsumptionViewHolder(
    private val moveTabListener: OnMoveTabListener,
    private val binding: ActivityUsageCardBinding,
    private val appStructureRepository: AppStructureRepository
) : BaseViewHolder(binding.root) {

    /**
     * Read once at construction and reused for every bind, so a translation change after the
     * holder exists is not picked up here.
     */
    private val translationCard = getTranslation().home_consumption_summary_month

    /**
     * The first matching branch wins, so loading hides any data already present. Cost data that
     * ends in another month, with no energy data, falls through to the no-data state.
     */
    fun bindData(cardData: ConsumptionCardData) {
        val previousMonthCostData = cardData.costData
        val currentMonthEnergyData = cardData.energyData
        when {
            cardData.loading -> showLoading()

            // Cost becomes the primary figure and energy the secondary one. The comparison uses
            // the cost change, the similar-homes row uses the energy value, and
            // energyChangePercent is not used in this branch.
            previousMonthCostData != null && currentMonthEnergyData != null && getHasCurrentMonth(previousMonthCostData)
            -> {
                showData(
                    previousMonthCostData,
                    cardData.costForecast,
                    cardData.costChangePercent,
                    cardData.energySimilarHomesPercent,
                    currentMonthEnergyData,
                    cardData.energyForecast
                )
            }

            // Reached only when energy data is null, so no similar-homes value is passed and that
            // row is hidden.
            previousMonthCostData != null && getHasCurrentMonth(previousMonthCostData)
            -> {
                showData(
                    previousMonthCostData,
                    cardData.costForecast,
                    cardData.costChangePercent,
                    null
                )
            }

            // Energy is shown alone here whatever month it ends in; this also covers cost data
            // that does not end in the current month.
            currentMonthEnergyData != null -> {
                showData(
                    currentMonthEnergyData,
                    cardData.energyForecast,
                    cardData.energyChangePercent,
                    cardData.energySimilarHomesPercent
                )
            }

            else -> showNoData()
        }
    }

    // Compares only the month, not the year
    private fun getHasCurrentMonth(hasCurrentMonth: ConsumptionData) =
        hasCurrentMonth.endDate.toLocalDate().month == LocalDate.now().month

    /**
     * Sets up the data state in full on every call, because a recycled holder may still show
     * another state's views.
     */
    private fun showData(
        primaryData: ConsumptionData,
        primaryForecast: Double?,
        changePercent: Long?,
        similarHomesPercent: Long?,
        secondaryData: ConsumptionData? = null,
        secondaryForecast: Double? = null
    ) {
        with(receiver = binding) {
            progressBar.visibility = View.GONE
            tvNoData.visibility = View.GONE
            tvSecondaryConsumption.visibleIf(secondaryData != null)
            tvHeading.visibility = View.VISIBLE
            llUsage.visibility = View.VISIBLE
            // The bottom area is shown if either the comparison or the similar-homes row has a
            // value. Each row's own visibility is then set in initComparison and initSimilarHomes.
            llBottom.visibleIf(similarHomesPercent != null || changePercent != null)

            // The heading month comes from the primary figure's end date, not from today.
            tvHeading.text = translationCard.your_consumption_in_month.replace(
                oldValue = "{{month}}",
                newValue = EliqDateTimeFormatter.getMonthName(primaryData.endDate)
            )

            tvPrimaryConsumption.text = Utilities.getFormattedValue(
                appStructureRepository = appStructureRepository,
                value = primaryData.consumption,
                unit = primaryData.unit,
                res = itemView.resources
            )

            if (secondaryData != null) {
                tvSecondaryConsumption.text = Utilities.getFormattedValue(
                    appStructureRepository = appStructureRepository,
                    value = secondaryData.consumption,
                    unit = secondaryData.unit,
                    res = itemView.resources
                )
            }

            initForecast(
                primary = primaryForecast,
                primaryUnit = primaryData.unit,
                secondary = secondaryForecast,
                secondaryUnit = secondaryData?.unit
            )
            initComparison(primaryData, changePercent)
            initSimilarHomes(similarHomesPercent)
            // Clicking the card opens insights for the month and year of the primary figure's end
            // date.
            initButtonView(primaryData.endDate)
        }
    }

    private fun initSimilarHomes(similarHomesPercent: Long?) {
        with(binding) {
            llSimilarHomes.visibleIf(similarHomesPercent != null)

            if (similarHomesPercent != null) {
                val similarHomesTranslation =
                    translationCard.getSimilarHomesTranslation(similarHomesPercent)
                tvSimilarHome.text =
                    HtmlCompat.fromHtml(
                        similarHomesTranslation,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }
        }
    }

    private fun initComparison(data: ConsumptionData, changePercent: Long?) {
        with(binding) {
            llCompare.visibleIf(changePercent != null)

            if (changePercent != null) {
                val monthName = EliqDateTimeFormatter.getMonthName(data.endDate)

                // The unit picks the cost or energy wording. In both cases the figure's period
                // string is appended before the result is parsed as HTML.
                val changeCaption = if (data.unit == ConsumptionUnit.COST) {
                    translationCard.getCostComparisonTranslation(
                        changePercent,
                        monthName
                    ) + data.period
                } else {
                    translationCard.getEnergyComparisonTranslation(
                        changePercent,
                        monthName
                    ) + data.period
                }

                tvUsage.text = changeCaption.fromHtml()
            }
        }
    }

    private fun initForecast(
        primary: Double? = null,
        primaryUnit: ConsumptionUnit? = null,
        secondary: Double? = null,
        secondaryUnit: ConsumptionUnit? = null
    ) {
        // A null, zero or negative forecast gives empty text, so that side is dropped.
        val primaryText = if (primary != null && primary > 0) {
            Utilities.getFormattedValue(
                appStructureRepository = appStructureRepository,
                value = primary,
                unit = primaryUnit ?: ConsumptionUnit.COST,
                res = itemView.resources
            )
        } else {
            ""
        }

        val secondaryText = if (secondary != null && secondary > 0) {
            Utilities.getFormattedValue(
                appStructureRepository = appStructureRepository,
                value = secondary,
                unit = secondaryUnit ?: ConsumptionUnit.ENERGY,
                res = itemView.resources
            )
        } else {
            ""
        }

        // The separator appears only when both texts exist. With only a primary forecast the
        // result is the forecast label, a space and the primary value; with both, the values are
        // joined by " | ".
        val separator = if (primaryText.isEmpty() || secondaryText.isEmpty()) {
            ""
        } else {
            " | "
        }

        binding.tvForecast.text = "${getTranslation().common.forecast} $primaryText$separator$secondaryText"
        // The line is hidden when neither forecast is positive, even though the label text is
        // still assigned.
        binding.tvForecast.visibleIf(
            primaryText.isNotEmpty() || secondaryText.isNotEmpty()
        )
    }

    private fun showLoading() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            tvHeading.visibility = View.GONE
            llUsage.visibility = View.GONE
            tvForecast.visibility = View.GONE

            // The heading is filled with the current month while it is hidden. tvNoData and the
            // bottom area keep whatever visibility they had before.
            tvHeading.text = translationCard.your_consumption_in_month.replace(
                oldValue = "{{month}}",
                newValue = EliqDateTimeFormatter.getMonthName(Date())
            )
        }
    }

    private fun showNoData() {
        with(binding) {
            progressBar.visibility = View.GONE
            tvHeading.visibility = View.VISIBLE
            llBottom.visibility = View.GONE
            llUsage.visibility = View.GONE
            tvNoData.visibility = View.VISIBLE

            // With no data, the insights target is the current month.
            initButtonView(Date())

            tvNoData.text = translationCard.not_enough_data

            binding.tvHeading.text = translationCard.your_consumption_in_month.replace(
                oldValue = "{{month}}",
                newValue = EliqDateTimeFormatter.getMonthName(Date())
            )
        }
    }

    private fun initButtonView(date: Date) {
        binding.btnInsights.text = translationCard.view_monthly_insights
        with(binding.root) {
            // The listener is set on the card root, not on btnInsights. Each call replaces the
            // previous listener, and the date is captured at bind time.
            setOnClickListener {
                moveTabListener.onTabMoved(
                    menuScreen = MenuScreen.INSIGHTS,
                    mapOf("month" to EliqDateTimeFormatter.getMonthYearName(date))
                )
            }
        }
    }
}
