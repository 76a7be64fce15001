/*
 * Abstract holder for a usage bar chart. bindData works out from the wrapper and the forecast
 * whether anything can be shown, then sets the no-data panel, the unit titles and the filter
 * chips. It then passes either empty lists or the real series to the subclass's initBarChart.
 * Subclasses supply the chip group and the chart drawing, and the list extensions help them turn
 * series into chart entries.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.ChartUsageDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDate

abstract class UsageViewHolder(
    private val view: View,
    private val filters: List<SelectableGraph>,
    private val notEnoughCostTranslation: String,
    private val notEnoughEnergyTranslation: String,
    private val noFutureDataTranslation: String,
    private val resolutionNotAvailableTranslation: String
) : BaseViewHolder(view) {

    fun bindData(
        data: ChartUsageDataWrapper,
        forecast: List<ConsumptionDateMap>,
        filterListener: ((SelectableGraph, checked: Boolean) -> Unit)? = null
    ) {
        // && binds tighter than ||, so this reads ((noData && forecast empty) ||
        // !supportsResolution) && !hasFilterData. For example, noData with a non-empty forecast
        // and supported resolution gives false, and unsupported resolution with filter data also
        // gives false.
        val hasNoData = (data.noData &&
                forecast.isEmpty() ||
                !data.supportsResolution) &&
                !data.hasFilterData

        // The panel stays hidden while loading, even when hasNoData is true.
        setVisibility(view.findViewById(R.id.llNoData), hasNoData && !data.loading)
        getFilterGroup()?.visibleIf(!hasNoData)
        // The text is computed on every bind, even when the panel is hidden.
        view.findViewById<MaterialTextView>(R.id.tvNoData)?.text = translateNoDataText(data)

        view.findViewById<MaterialTextView>(R.id.barChartStartTitle)?.text = when (data.unit) {
            ConsumptionUnit.COST -> {
                view.resources.getString(R.string.currencyUnit)
            }
            ConsumptionUnit.ENERGY -> {
                view.resources.getString(R.string.energyUnit)
            }
            else -> {
                ""
            }
        }

        // Price wins over temperature, so only one end title is shown.
        val endUnitText = if (data.price.isNotEmpty()) {
            view.resources.getString(R.string.priceUnit)
        } else if (data.temperature.isNotEmpty()) {
            view.resources.getString(R.string.temperatureUnit)
        } else {
            ""
        }

        view.findViewById<MaterialTextView>(R.id.barChartEndTitle)
            ?.text = endUnitText

        view.findViewById<MaterialTextView>(R.id.barChartEndTitle)
            ?.visibleIf(endUnitText.isNotEmpty())

        drawChart(hasNoData, data, forecast)

        getFilterGroup()?.let {
            initFilterButtons(
                it,
                filters,
                data.filter,
                filterListener
            )
        }
    }

    private fun drawChart(
        hasNoData: Boolean,
        data: ChartUsageDataWrapper,
        forecast: List<ConsumptionDateMap>
    ) {
        // In the empty case the unit is still passed, so the subclass can set up its axes for that
        // unit. Both calls pass animate as false.
        if (hasNoData) {
            initBarChart(
                data.unit,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                false
            )
        } else {
            initBarChart(
                data.unit,
                data.consumption,
                forecast,
                data.production,
                data.price,
                data.temperature,
                false
            )
        }
    }

    private fun translateNoDataText(data: ChartUsageDataWrapper): String {
        return when {
            // The future-date check comes first, so a future date shows its message even when the
            // resolution is unsupported.
            data.date.isAfter(LocalDate.now()) -> {
                noFutureDataTranslation
            }
            data.supportsResolution -> {
                when (data.unit) {
                    ConsumptionUnit.COST -> {
                        notEnoughCostTranslation
                    }
                    ConsumptionUnit.ENERGY -> {
                        notEnoughEnergyTranslation
                    }
                    else -> {
                        // This is reached only for a date that is not in the future and a
                        // supported resolution with a unit other than COST or ENERGY.
                        throw IllegalArgumentException("unit [${data.unit}] not allowed in usage vh.")
                    }
                }
            }
            else -> {
                resolutionNotAvailableTranslation
            }
        }
    }

    private fun initFilterButtons(
        chipGroup: ChipGroup,
        filters: List<SelectableGraph>,
        selectedFilter: SelectableGraph?,
        filterListener: ((SelectableGraph, checked: Boolean) -> Unit)?
    ) {
        // Chips are cleared first so that repeated binds on a reused holder don't pile up
        // duplicates.
        chipGroup.removeAllViews()
        // A chip is checked only when it equals the selected filter. A null selection leaves every
        // chip unchecked.
        filters.map { filter ->
            buildChip(chipGroup.context, filter, filter == selectedFilter, filterListener)
        }.forEach {
            chipGroup.addView(it)
        }
    }

    private fun buildChip(
        context: Context,
        filter: SelectableGraph,
        checked: Boolean,
        filterListener: ((SelectableGraph, checked: Boolean) -> Unit)?
    ): Chip {
        return Chip(context).apply {
            isCheckable = true
            isCheckedIconVisible = false
            isChecked = checked
            tag = filter.name
            // The when has no else, so it must cover every SelectableGraph value.
            text = when (filter) {
                SelectableGraph.TEMPERATURE -> {
                    translation.insight_chart_filter_view.temperature
                }
                SelectableGraph.ELECTRICITY_PRICE -> {
                    translation.insight_chart_filter_view.electricity_price
                }
            }
            chipStrokeWidth = context.resources.getDimension(R.dimen.chipStroke)
            setChipStrokeColorResource(R.color.filter_outline_states)
            setChipBackgroundColorResource(R.color.filter_bg_states)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.filter_text_states
                )
            )
            // Chip toggles its checked state before the click listener runs, so the callback gets
            // the new state. Without a listener the chip toggles only visually.
            filterListener?.apply {
                setOnClickListener { this(filter, (it as Chip).isChecked) }
            }
        }
    }

    /**
     * Open so that subclasses can change how the no-data panel is shown or hidden.
     */
    protected open fun setVisibility(noDataView: View, noDataVisible: Boolean) {
        noDataView.visibility = if (noDataVisible) View.VISIBLE else View.GONE
    }

    abstract fun getFilterGroup(): ChipGroup?

    abstract fun initBarChart(
        unit: ConsumptionUnit,
        consumption: List<ConsumptionDateMap>,
        forecast: List<ConsumptionDateMap>,
        production: List<ConsumptionDateMap>,
        price: List<ConsumptionDateMap>,
        temperature: List<ConsumptionDateMap>,
        animate: Boolean
    )

    /**
     * Each entry uses the map's index as x and its consumption as y.
     */
    protected fun List<ConsumptionDateMap>.toBarEntries(): List<BarEntry> {
        return this.map { BarEntry(it.index, it.consumption.toFloat()) }
    }

    // Index of the first entry dated after the current time, or -1 if none.
    protected fun List<ConsumptionDateMap>.getTodayIndex(): Int {
        val timeNow = System.currentTimeMillis()
        return this.indexOfFirst { it.date.time > timeNow }
    }

    /**
     * This is true only if some value is strictly positive. An empty list, or one with only zero
     * or negative values, gives false.
     */
    fun List<ConsumptionDateMap>.hasData(): Boolean {
        return this.any { it.consumption > 0.0 }
    }
}
