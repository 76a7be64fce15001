/*
 * Lists which parts of the account balance card the config enables.
 */
package io.jalvolia.appstructure.domain.model

data class AccountBalanceCardFeatures(
  val cardFeatures: List<CardFeature>,
)
