/*
 * Creates and binds one RecyclerView holder per insights card kind, taking each holder's data from
 * the base adapter's fields. Usage chips are wired to the view model's filter and to tracking, and
 * the grid card's info action opens the solar dialog. The list of cards comes from the view
 * model's valid cards at the moment the adapter is built.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonGraphBinding
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel
import io.jalvolia.eliqmodels.translation.Insight

/**
 * The cards of one period page in the tab's configured order. A chip toggles its graph on the
 * chart (off again when unchecked) and is tracked; the PV card's info opens the solar dialog.
 */
class InsightsCardsAdapter(
    private val viewModel: UsageViewModel,
    private val periodName: String,
    private val texts: Insight,
    private val trackFilter: (SelectableGraph, Boolean) -> Unit,
    private val solarInfoDialog: () -> AlertDialog,
) : InsightsConsumptionAdapter(viewModel.getValidCards()) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sets a vertical linear manager only when the RecyclerView has none, so a manager set in
        // the layout or elsewhere is kept.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type with no branch here falls through to the bill breakdown card rather than
        // failing.
        return when (viewType) {
            // The usage card gets the view model's selectable graphs, from which it builds its
            // filter chips.
            TYPE_USAGE -> InsightsUsageViewHolder(inflater.inflate(R.layout.usage_card, parent, false), viewModel.getSelectableGraphs(), texts)
            TYPE_COMPARISON -> ComparisonViewHolder(ComparisonGraphBinding.inflate(inflater, parent, false), texts)
            TYPE_SIMILAR_HOMES -> SimilarHomesViewHolder(periodName, ComparisonSimilrHomesBinding.inflate(inflater, parent, false))
            TYPE_GRID -> GridUsageViewHolder(GridCardBinding.inflate(inflater, parent, false))
            TYPE_BREAKDOWN -> BreakdownViewHolder(LayoutBreakdownBinding.inflate(inflater, parent, false))
            TYPE_ELECTRICITY_PRICE -> DailyPriceViewHolder(inflater.inflate(R.layout.layout_daily_price, parent, false))
            else -> BillBreakdownViewHolder(inflater.inflate(R.layout.bill_breakdown_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by their class, so each one receives the base adapter field that
        // belongs to its card.
        when (holder) {
            is InsightsUsageViewHolder -> holder.bindData(usageData, forecast) { filter, checked ->
                viewModel.changeFilter(if (checked) filter else null)
                // Tracking runs after the filter change, for both checked and unchecked chips.
                trackFilter(filter, checked)
            }
            is ComparisonViewHolder -> holder.bindData(comparisonData)
            is SimilarHomesViewHolder -> holder.bindData(comparisonSimilarHomesData)
            is GridUsageViewHolder -> holder.bindData(gridData) { solarInfoDialog().show() }
            is BreakdownViewHolder -> holder.bindData(breakdown)
            is DailyPriceViewHolder -> holder.bindData(dailyPrice)
            is BillBreakdownViewHolder -> holder.bindData(billBreakdown)
        }
    }
}
