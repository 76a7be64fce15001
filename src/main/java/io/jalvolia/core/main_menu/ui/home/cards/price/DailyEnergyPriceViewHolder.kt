/*
 * Fills the energy price card from a Loadable DailyEnergyPrice, switching among a progress bar, a
 * no-data message and the data view. For data, it sets the current price and time, colours the
 * average by its limit, and draws up to 24 hourly prices as a line chart. The current hour, when
 * set, gets a dot drawn over the line. Chart styling is applied once at construction, while each
 * showData call replaces the chart data and sets the vertical axis bounds after the chart's next
 * layout.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import android.view.View

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import io.jalvolia.core.Loadable
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class DailyEnergyPriceViewHolder(
    private val binding: CardEnergyPriceBinding,
    private val linkListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit
) : BaseViewHolder(binding.root) {

    /**
     * Resolved on first use, which is the init block, so the translation lookup runs at
     * construction.
     */
    private val itemTranslation by lazy { getTranslation().home_price_per_hour_card }
    /**
     * Hours in one day's graph, which bound the x axis, the entries read from the price list and
     * the accepted current-price index.
     */
    private val dataSize = 24

    init {
        binding.apply {
            tvTitle.setText(itemTranslation.header)
            // The listener receives a fixed key naming which info to open.
            imgInfo.setOnClickListener { openInfoListener("DailyEnergyPriceInfo") }
            cardNoData.setText(itemTranslation.no_data)
            tvLink.setOnClickListener(linkListener)
            tvLink.setText(itemTranslation.view_detail_title)
            setup(priceChart)
        }
    }

    private fun setup(chart: LineChart) {
        chart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            xAxis.isEnabled = false
            // With x values 0 to 23, one unit of room is left on the right.
            xAxis.axisMaximum = dataSize.toFloat()
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            // With no minimum offset, only the padding dimension separates the line from the left
            // and right edges.
            minOffset = 0f
            val padding = context.resources.getDimensionDp(R.dimen.energy_price_card_chart_padding)
            extraLeftOffset = padding
            extraRightOffset = padding
        }
    }

    /**
     * Every branch below sets all three views' visibility, so a later bind never leaves an earlier
     * state showing.
     */
    fun bindData(data: Loadable<DailyEnergyPrice>) {
        when (data) {
            is Loadable.Loaded -> {
                when (data.data) {
                    is DailyEnergyPrice.Data -> showData(data.data)
                    DailyEnergyPrice.NoData -> showNoData()
                }
            }

            Loadable.Loading -> showLoading()
        }
    }

    private fun showLoading() {
        binding.progressBar.isVisible = true
        binding.cardData.isGone = true
        binding.cardNoData.isGone = true
    }

    private fun showNoData() {
        binding.progressBar.isGone = true
        binding.cardData.isGone = true
        binding.cardNoData.isVisible = true
    }

    private fun showData(data: DailyEnergyPrice.Data) {
        binding.progressBar.isGone = true
        binding.cardData.isVisible = true
        binding.cardNoData.isGone = true

        // Passed to every price formatting call here, so the current and average prices are
        // formatted alike.
        val irregularPriceCount = 2

        // When there is no current price, the texts are reset so values from an earlier bind do
        // not remain.
        if (data.currentPriceIndex >= 0) {
            binding.tvPrice.text =
                // A missing price shows "-", as no current price does.
                data.graphData[data.currentPriceIndex].priceKwh?.let { Utilities.getFormattedValue(it, irregularPriceCount) } ?: "-"
            val formatter: DateTimeFormatter =
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            val formattedPriceTime = formatter.format(data.currentPrice?.time ?: LocalTime.now())
            // A {{value}} placeholder is replaced in place, while a template without one gets the
            // time appended after a space, e.g. "Price at" with 14:00 becomes "Price at 14:00".
            binding.tvPriceDescription.text =
                if (itemTranslation.price_at.contains("{{value}}")) {
                    itemTranslation.price_at.replace("{{value}}", formattedPriceTime)
                } else {
                    "${itemTranslation.price_at} $formattedPriceTime"
                }
        } else {
            binding.tvPrice.text = "-"
            binding.tvPriceDescription.text = ""
        }
        val priceColor = ContextCompat.getColor(
            binding.root.context,
            when (data.avgPriceLimit) {
                DailyEnergyPriceDataLimit.LOW -> R.color.priceLow
                DailyEnergyPriceDataLimit.MEDIUM -> R.color.priceMedium
                DailyEnergyPriceDataLimit.HIGH -> R.color.priceHigh
                else -> R.color.darkPrimaryText
            }
        )
        binding.tvAvgPrice.setTextColor(priceColor)
        binding.tvAvgPriceUnit.setTextColor(priceColor)
        binding.tvAvgPrice.text = Utilities.getFormattedValue(data.avgPrice, irregularPriceCount)
        binding.tvAvgPriceDescription.setTextColor(priceColor)
        binding.tvAvgPriceDescription.text = when (data.avgPriceLimit) {
            DailyEnergyPriceDataLimit.LOW -> itemTranslation.today_average_low
            DailyEnergyPriceDataLimit.MEDIUM -> itemTranslation.today_average_medium
            DailyEnergyPriceDataLimit.HIGH -> itemTranslation.today_average_high
            // With no limit the description is blank, but the average value still shows.
            DailyEnergyPriceDataLimit.NONE -> ""
        }

        // Hours with a missing or null price are dropped, so an entry's x is its hour, not its
        // position in the list.
        val values = data.graphData.getValues()
        // With no plotted values, both bounds fall back to 0.
        setNonClippingPaddingVertical(
            binding.priceChart,
            values.minOfOrNull { it.y } ?: 0f,
            values.maxOfOrNull { it.y } ?: 0f,
            R.dimen.energy_price_card_chart_padding
        )
        // Matches by x instead of list position, because dropped hours shift positions; an hour
        // with no plotted point gets no highlight.
        val currentPriceEntry = when (data.currentPriceIndex) {
            in 0 until dataSize -> values.firstOrNull { it.x.toInt() == data.currentPriceIndex }
            else -> null
        }
        binding.priceChart.data =
            if (currentPriceEntry == null) {
                // The second data set holds one entry, drawn as a ringed dot over the price line.
                LineData(binding.allPricesDataSet(values))
            } else {
                LineData(
                    binding.allPricesDataSet(values),
                    binding.currentPriceDataset(currentPriceEntry)
                )
            }
    }

    private fun CardEnergyPriceBinding.allPricesDataSet(prices: List<Entry>): LineDataSet {
        return LineDataSet(prices, null).apply {
            // Circles are off here, so the curve shows no per-hour markers and only the
            // current-price set draws a dot.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2.5f
            color = ContextCompat.getColor(this@allPricesDataSet.priceChart.context, R.color.priceLine)
            setDrawValues(false)
            setDrawCircles(false)
        }
    }

    private fun CardEnergyPriceBinding.currentPriceDataset(current: Entry): LineDataSet {
        return LineDataSet(listOf(current), null).apply {
            setDrawValues(false)
            circleRadius = 8f
            circleHoleRadius = 4f
            setCircleColors(
                listOf(
                    ContextCompat.getColor(
                        this@currentPriceDataset.priceChart.context,
                        R.color.homePricePerHourOuterCircle
                    )
                )
            )
            circleHoleColor = ContextCompat.getColor(
                this@currentPriceDataset.priceChart.context,
                R.color.priceLine
            )
        }
    }

    /**
     * Waits for a measured height, then widens the axis range by the padding converted into price
     * units so the line and dot are not clipped. For example, 10 px padding on a 120 px chart
     * leaves 100 px; prices from 2 to 7 give an offset of 10 * 5 / 100 = 0.5, so the axis spans
     * 1.5 to 7.5.
     */
    private fun setNonClippingPaddingVertical(
        chart: LineChart,
        minY: Float,
        maxY: Float,
        @DimenRes padding: Int
    ) {
        chart.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself makes the listener fire once; each showData call adds a fresh
                // one carrying that bind's range.
                v.removeOnLayoutChangeListener(this)
                val paddingPx = chart.context.resources.getDimension(padding)
                // Both axes get the same bounds, which keeps the two axis ranges in step.
                val chartHeight = chart.measuredHeight - 2 * paddingPx
                val chartMinMaxDelta = maxY - minY
                val offset = paddingPx * chartMinMaxDelta / chartHeight
                chart.axisLeft.axisMinimum = minY - offset
                chart.axisRight.axisMinimum = minY - offset
                chart.axisLeft.axisMaximum = maxY + offset
                chart.axisRight.axisMaximum = maxY + offset
            }
        })
    }

    /**
     * Reads only the first dataSize items, so a shorter list yields fewer entries; e.g. 24 prices
     * with index 5 null give 23 entries, x 0 to 4 and 6 to 23.
     */
    private fun List<PriceValue>.getValues(): List<Entry> {
        return (0 until dataSize).map { i -> getOrNull(i)?.priceKwh?.let { Entry(i.toFloat(), it.toFloat()) } }
            .filterNotNull()
    }
}
