package io.jalvolia.core.manager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.SimilarHomesComparisonGraphBinding
import kotlin.math.max
import kotlin.math.roundToInt

class SimilarHomesBarManager(
    private val context: Context,
    private val binding: SimilarHomesComparisonGraphBinding,
    private val yourHomeConsumption: Double = 0.0,
    private val similarHomeConsumption: Double = 0.0
) {

    /**
     * The dimension in pixels is divided by density, rounded, then doubled. For example, 100px at
     * density 2.0 gives 50, and doubling gives 100.
     */
    private val maxHeight =
        (context.resources.getDimension(R.dimen.comparisonBarHeight) / context.resources.displayMetrics.density).roundToInt() * 2

    fun setGraph() {
        setHeight()
        setBackground()

    }

    private fun setHeight() {

        val maximumConsumption = max(yourHomeConsumption, similarHomeConsumption)

        // On a tie both branches run, and neither ratio branch below applies, so both
        // bars get the max height.
        if (maximumConsumption == yourHomeConsumption) {

            // Set the height for your home bar to max height
            binding.llYourHome.minimumHeight = maxHeight

        }
        if (maximumConsumption == similarHomeConsumption) {

            // Set the height for similar home bar to max height
            binding.llSimilarHome.minimumHeight = maxHeight
        }

        // The bar is scaled by the ratio to the larger value. For example, max 200 and yours 50
        // give x = 4, so maxHeight 100 gives 25. A zero consumption makes x infinite, so the
        // height becomes 0.
        if (yourHomeConsumption < maximumConsumption) {

            // Calculate how many times less is your consumption than the larger consumption
            val x = maximumConsumption / yourHomeConsumption

            // Calculate the relative height (x times less than the max height)
            val h = maxHeight / x

            // Set the height for your home bar to the relative height
            binding.llYourHome.minimumHeight = h.roundToInt()

        }

        if (similarHomeConsumption < maximumConsumption) {

            // Calculate how many times less is the similar home consumption than the larger consumption
            val x = maximumConsumption / similarHomeConsumption

            // Calculate the relative height (x times less than the max height)
            val h = maxHeight / x

            // Set the height for similar home bar to the relative height
            binding.llSimilarHome.minimumHeight = h.roundToInt()

        }

    }

    private fun setBackground() {

        // Mutating and cloning the drawable keeps the colour change off other users of the same
        // drawable resource.
        val shape =
            (ContextCompat.getDrawable(
                context,
                R.drawable.left_bar_shape_top_rounded
            )?.mutate()?.constantState?.newDrawable() as GradientDrawable).apply {
                colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.similarHomesComparisonGradientStart),
                    ContextCompat.getColor(context, R.color.similarHomesComparisonGradientEnd)
                )
            }

        binding.llSimilarHome.background = shape
    }

}
