/*
 * Names the optional features an insights tab's config can switch on.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsFeature {
  FORECAST,
  IMPORT,
  EXPORT,
  PRODUCTION,
  UNIT_SEGMENT,
  INFO_BUTTON,
}
