/*
 * Pairs a main tab kind with an optional web address for it.
 */
package io.jalvolia.appstructure.domain.model

data class MainTabScreen(
  val type: MainTab,
  val link: WebUrl?
)
