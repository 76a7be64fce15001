/*
 * Names the address fields the config lets home details show.
 */
package io.jalvolia.appstructure.domain.model

enum class HomeDetail {
  ADDRESS,
  CITY,
  COUNTRY,
  POSTAL_CODE,
}
