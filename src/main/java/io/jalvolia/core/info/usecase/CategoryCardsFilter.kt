/*
 * Filters card lists as they flow through a Flow, forwarding each list downstream with only the
 * cards that match one category and one type. It acts as an intermediate FlowCollector: each value
 * it receives is filtered and then re-emitted to the wrapped collector.
 */
package io.jalvolia.core.info.usecase

import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.link_cards.LinkCardCategory
import io.jalvolia.eliqmodels.link_cards.LinkCardType

import kotlinx.coroutines.flow.FlowCollector

class CategoryCardsFilter<T>(
  private val collector: FlowCollector<List<LinkCard>>,
  private val category: LinkCardCategory,
  private val type: LinkCardType
): FlowCollector<T> {

  override suspend fun emit(value: T) {
    val filteredCards = mutableListOf<LinkCard>().apply {
      (value as List<LinkCard>).forEach { linkCard ->
        if (linkCard.category == this@CategoryCardsFilter.category &&
            linkCard.type == this@CategoryCardsFilter.type
        ) {
          add(linkCard)
        }
      }
    }
    // Forwards even an empty result, so three cards with none matching still emit an empty list.
    collector.emit(filteredCards)
  }

}
