/*
 * Keeps the newest data for each insight card type and exposes, as adapter items, only the card
 * types that have received data and appear in cardOrder. updateData stores each non-null argument
 * and calls notifyChange, which adds the type to views and sorts views into cardOrder sequence.
 * itemRemoved takes a type out of views and resets its data to a placeholder. Subclasses read the
 * protected data fields when binding holders, with getItemViewType returning the type stored at
 * each position. The views list is the shared state: its order decides positions and its size the
 * item count.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.listener.ItemRemoveListener
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.insights.ChartUsageDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown
import java.time.LocalDate

/**
 * Adapter to hold all data across fragments.
 * This stores the latest data and feeds the holders
 */
abstract class InsightsConsumptionAdapter(
    private val cardOrder: List<InsightsCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemRemoveListener {

    companion object {
        /***
         * Viewtypes used to identify holders
         */
        const val TYPE_USAGE = 1 //UsageResult Holder
        const val TYPE_COMPARISON = 2 //AccumComparison Holder
        const val TYPE_SIMILAR_HOMES = 3 //AccumComparison SimilarHomes Holder
        const val TYPE_GRID = 4 //Grid data Holder
        const val TYPE_BREAKDOWN = 5 //Breakdown Holder
        const val TYPE_ELECTRICITY_PRICE = 6 //Dynamic Pricing Holder
        const val TYPE_BILL_BREAKDOWN = 7 //Bill breakdown holder
    }

    //Placeholder data for empty content
    private val noComparison =
        ComparisonDataWrapper.NoData(ConsumptionUnit.COST)
    private val noConsumption = ChartUsageDataWrapper(
        LocalDate.now(),
        ConsumptionUnit.COST,
        FuelType.ELECTRICITY,
        null,
        loading = false
    )
    private val noGrid = GridDataWrapper(0.0, 0.0, 0.0, 0.0, ConsumptionUnit.COST, false)

    private val noBreakdown =
        BreakdownResult.Error(BreakdownError(BreakdownErrorCode.NO_ERROR, "unknown"))

    private val noDailyPrice =
        DailyPriceDataWrapper(0.0, null, null, DailyEnergyPriceDataLimit.NONE, false)

    /**
     * Card types currently shown, in cardOrder sequence; each type appears at most once, and
     * positions in this list are adapter positions.
     */
    private val views = mutableListOf<Int>() //current visible views

    /**
     * Each field starts as, and after removal returns to, its placeholder, so holders always have
     * a value to bind.
     */
    protected var usageData: ChartUsageDataWrapper = noConsumption
    protected var gridData: GridDataWrapper = noGrid
    protected var comparisonData: ComparisonDataWrapper = noComparison
    protected var comparisonSimilarHomesData: ComparisonDataWrapper = noComparison
    protected var forecast: List<ConsumptionDateMap> = listOf()
    protected var breakdown: BreakdownResult = noBreakdown
    protected var dailyPrice: DailyPriceDataWrapper = noDailyPrice
    protected var billBreakdown: List<BillBreakdown> = listOf()

    override fun getItemViewType(position: Int): Int = views[position]
    override fun getItemCount(): Int = views.size

    //Remove a view when it hides
    override fun itemRemoved(item: Int) {
        // Types not shown are ignored, so removing the same type twice has no effect.
        if (views.contains(item)) {
            // The position is read before removal because the removal notifications need it.
            val index = views.indexOf(item)
            views.remove(item)

            //reset to default
            when (item) {
                TYPE_GRID -> gridData = noGrid
                TYPE_USAGE -> usageData = noConsumption
                TYPE_COMPARISON -> comparisonData = noComparison
                TYPE_SIMILAR_HOMES -> comparisonSimilarHomesData = noComparison
                TYPE_BREAKDOWN -> breakdown = noBreakdown
                TYPE_ELECTRICITY_PRICE -> dailyPrice = noDailyPrice
                TYPE_BILL_BREAKDOWN -> billBreakdown = listOf()
            }
            // Items after the removed one shift down by one position, so the following positions
            // are also marked changed.
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, this.views.size)
        }
    }

    /***
     * Update the data to the new result
     * */
    fun updateData(
        usage: ChartUsageDataWrapper? = null,
        grid: GridDataWrapper? = null,
        comparison: ComparisonDataWrapper? = null,
        similarHomes: ComparisonDataWrapper? = null,
        forecast: List<ConsumptionDateMap>? = null,
        breakdown: BreakdownResult? = null,
        dailyPrice: DailyPriceDataWrapper? = null,
        billBreakdown: List<BillBreakdown>? = null
    ) {
        // Only non-null arguments replace stored data, so a caller can update one card and leave
        // the others as they are.
        if (usage != null) {
            usageData = usage
            notifyChange(TYPE_USAGE)
        }
        if (grid != null) {
            gridData = grid
            notifyChange(TYPE_GRID)
        }
        if (comparison != null) {
            comparisonData = comparison
            notifyChange(TYPE_COMPARISON)
        }
        if (similarHomes != null) {
            comparisonSimilarHomesData = similarHomes
            notifyChange(TYPE_SIMILAR_HOMES)
        }
        // forecast is stored without notifyChange, so on its own it never adds a card type to
        // views.
        if (forecast != null) {
            this.forecast = forecast
        }
        if (breakdown != null) {
            this.breakdown = breakdown
            notifyChange(TYPE_BREAKDOWN)
        }
        if (dailyPrice != null) {
            this.dailyPrice = dailyPrice
            notifyChange(TYPE_ELECTRICITY_PRICE)
        }
        if(billBreakdown != null) {
            this.billBreakdown = billBreakdown
            notifyChange(TYPE_BILL_BREAKDOWN)
        }

        // A full refresh follows the per-item notifications, so every shown holder rebinds.
        notifyDataSetChanged()
    }

    /**
     * Informs the adapter that an item for x type has been added / should be added
     * */
    private fun notifyChange(type: Int) {
        val index = getIndexForType(type)
        // A type whose card is missing from cardOrder gets -1 and is never added, and a type
        // already shown is not added again.
        if (!views.contains(type) && index >= 0) {
            views.add(type)

            //Order the items the same as in the card order
            if (views.size > 1) {
                // Sorting by cardOrder index makes the display order independent of arrival order;
                // e.g. with cardOrder [USAGE, PV_CARD, COMPARISON] and views holding
                // TYPE_COMPARISON, adding TYPE_GRID gives [TYPE_GRID, TYPE_COMPARISON].
                views.sortBy { getIndexForType(it) }
            }
        }

        // The changed item is notified at its position after sorting; a type that was not added
        // has index -1 and is skipped.
        views.indexOf(type).takeIf { it >= 0 }?.let {
            notifyItemChanged(it)
        }
    }

    //index of the type in the list that defines order
    private fun getIndexForType(type: Int): Int {
        // Maps a view type to the position of its card in cardOrder, or to -1 when the card is not
        // listed or the type is unknown.
        return when (type) {
            TYPE_BREAKDOWN -> cardOrder.indexOf(InsightsCard.DISAGGREGATION_CARD)
            TYPE_COMPARISON -> cardOrder.indexOf(InsightsCard.COMPARISON)
            TYPE_GRID -> cardOrder.indexOf(InsightsCard.PV_CARD)
            TYPE_USAGE -> cardOrder.indexOf(InsightsCard.USAGE)
            TYPE_SIMILAR_HOMES -> cardOrder.indexOf(InsightsCard.SIMILAR_HOMES)
            TYPE_ELECTRICITY_PRICE -> cardOrder.indexOf(InsightsCard.ELECTRICITY_PRICE_CARD)
            TYPE_BILL_BREAKDOWN -> cardOrder.indexOf(InsightsCard.BILL_BREAKDOWN)
            else -> -1
        }
    }
}
