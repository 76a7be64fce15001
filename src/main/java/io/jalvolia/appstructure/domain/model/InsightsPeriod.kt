/*
 * Insights tabs; a lowercased name picks its module, e.g. DAY reads "period_day".
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsPeriod {
  DAY,
  MONTH,
  YEAR,
}
