/*
 * Renders a similar-homes comparison inside a card, passing the data, translation and period name
 * to the Compose view. It styles the card one way for Data and a flat no-data way for every other
 * wrapper case.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.common.compose.SimilarHomesView
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.translation.InsightsComparisonSimilarHomes

class SimilarHomesViewHolder(
    private val periodName: String,
    private val binding: ComparisonSimilrHomesBinding
) : BaseViewHolder(binding.root) {

    /**
     * Read once from the inflated layout because the no-data branch overwrites it with 3, and a
     * recycled holder that later binds Data must get the layout's width back.
     */
    private val defaultStrokeWidth = binding.cardView.strokeWidth

    private val insightTranslation: InsightsComparisonSimilarHomes by lazy {
        translation.insights_comparison_similar_homes
    }

    fun bindData(data: ComparisonDataWrapper) {
        binding.similarHomesCompose.setContent {
            SimilarHomesView(data = data, insightTranslation, periodName)
        }
        binding.cardView.apply {
            // Both branches set all four card properties, so a reused holder never keeps styling
            // from its previous bind.
            if (data is ComparisonDataWrapper.Data) {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.appBackground))
                strokeColor = ContextCompat.getColor(context, R.color.cardBackground)
                strokeWidth = defaultStrokeWidth
                cardElevation = resources.getDimension(R.dimen.cardElevation)
            } else {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.noDataBackground))
                strokeColor = ContextCompat.getColor(context, R.color.shadow)
                strokeWidth = 3
                cardElevation = 0F
            }
        }
    }
}
