/*
 * Graphs selectable on insights; lowercased names are matched against default_filter text.
 */
package io.jalvolia.appstructure.domain.model

enum class SelectableGraph {
  TEMPERATURE,
  ELECTRICITY_PRICE,
}
