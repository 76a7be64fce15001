/*
 * Groups bills tab settings: a prefix for shared PDF names, a transaction filter flag, a header
 * type and card feature lists.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.BillHeaderType

data class BillsTabFeatures(
  val sharedPdfNamePrefix: String,
  val transactionFilter: Boolean,
  val headerType: BillHeaderType,
  val headerFeatures: List<CardFeature>,
  val transactionFeatures: List<CardFeature>,
)
