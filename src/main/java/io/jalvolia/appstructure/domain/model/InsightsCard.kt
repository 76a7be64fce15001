/*
 * Names the cards an insights tab can show; GetInsightsCardsUseCase merges them across tabs.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsCard {
  USAGE,
  BILL_BREAKDOWN,
  HOME_PROFILE,
  COMPARISON,
  DISAGGREGATION_CARD,
  SIMILAR_HOMES,
  ELECTRICITY_PRICE_CARD,
  ELECTRICITY_PRICE_GRAPH,
  PV_CARD,
}
