/*
 * Lists the top-level tabs a main screen can show.
 */
package io.jalvolia.appstructure.domain.model

enum class MainTab {
  HOME,
  INSIGHTS,
  BILLS,
  ACCOUNT,
  PV,
  EV,
  WEB,
}
