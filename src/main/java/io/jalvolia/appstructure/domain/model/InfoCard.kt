/*
 * One configured info card: link text, info text, colour and images, all strings.
 */
package io.jalvolia.appstructure.domain.model

data class InfoCard(
  val linkText: String,
  val infoText: String,
  val linkColor: String,
  val imageResources: String,
)
