/*
 * Bundles an insights tab's default filter (which may be null), unit and fuel with its features,
 * cards, selectable filters and fuel selector flag.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType

data class InsightsTabConfig(
  val defaultFilter: SelectableGraph?,
  val defaultUnit: ConsumptionUnit,
  val defaultFuel: FuelType,
  val features: List<InsightsFeature>,
  val cards: List<InsightsCard>,
  val filters: List<SelectableGraph>,
  val hasFuelSelector: Boolean,
)
