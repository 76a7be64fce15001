/*
 * Names the cards the config can place on the PV screen.
 */
package io.jalvolia.appstructure.domain.model

enum class PVCard {
  USAGE,
  TEMPERATURE,
  SAVINGS,
  WEATHER_ICONS,
}
