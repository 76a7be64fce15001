package io.jalvolia.core.main_menu.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.ui_components.BaseViewHolder

/**
 * The home screen's column of cards inside its scroll view. Each card keeps its view holder while
 * it stays on the screen, so a new list only rebinds the cards and puts them in its order.
 */
class HomeCardsLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val holders = mutableMapOf<Int, BaseViewHolder>()

    init {
        orientation = VERTICAL
    }

    fun setCards(items: List<HomeAdapter.Item>, homeAdapter: HomeAdapter) {
        homeAdapter.setItems(items)
        val views = items.indices.map { position ->
            val viewType = homeAdapter.getItemViewType(position)
            val holder = holders.getOrPut(viewType) { homeAdapter.createViewHolder(this, viewType) }
            homeAdapter.bindViewHolder(holder, position)
            holder.itemView
        }
        holders.keys.retainAll(items.indices.map(homeAdapter::getItemViewType).toSet())
        if (children.toList() != views) {
            removeAllViews()
            views.forEach(::addView)
        }
    }

    /** The view of the given card, or null while it is not shown. */
    fun getCardView(card: HomeCard): View? = holders[card.ordinal]?.itemView
}
