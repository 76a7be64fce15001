package io.jalvolia.appstructure.domain.model

data class AccountBalanceCardFeatures(
  val features: List<CardFeature>,
)
