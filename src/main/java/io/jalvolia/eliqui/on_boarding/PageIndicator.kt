package io.jalvolia.eliqui.on_boarding

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per page in container, drawn with indicator; the dot of the page shown is selected, so a
 * selector drawable marks it.
 */
class PageIndicator(
    context: Context,
    viewPager: ViewPager2,
    @DrawableRes indicator: Int,
    count: Int,
    container: LinearLayout,
) {
    private val dots = List(count) {
        ImageView(context).apply {
            setImageResource(indicator)
            val gap = resources.displayMetrics.density.times(4).toInt()
            setPadding(gap, 0, gap, 0)
        }
    }

    init {
        container.removeAllViews()
        dots.forEach(container::addView)
        select(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) = dots.forEachIndexed { index, dot -> dot.isSelected = index == position }
}
