/*
 * Lays out time-axis labels above the energy price chart, spreading a 24-hour span across the
 * padded width. Each child in order is centred on one six-hour mark.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import io.jalvolia.core.R

import kotlin.math.roundToInt

class TimeAxisLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		measureChildren(widthMeasureSpec, heightMeasureSpec)
		// Height is the tallest child, given as an AT_MOST spec so getDefaultSize returns that
		// height.
		setMeasuredDimension(
			getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
			getDefaultSize(
				suggestedMinimumHeight,
				View.MeasureSpec.makeMeasureSpec(children.maxOf { it.measuredHeight }, View.MeasureSpec.AT_MOST)
			)
		)
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		val padding = context.resources.getDimension(R.dimen.energy_price_card_chart_padding)
		// With a width of 1000 and padding of 20, hourWidth is 40. A child at index 2 that is 30
		// wide then gets a left edge of 2*40*6+20-15 = 485.
		val hourWidth = (r - l - 2 * padding) / 24
		// Children are centered on every sixth hour of the chart.
		children.forEachIndexed { index, child ->
			val left = (index * hourWidth * 6 + padding - child.measuredWidth / 2f).roundToInt()
			child.layout(left, 0, left + child.measuredWidth, b - t)
		}
	}
}
