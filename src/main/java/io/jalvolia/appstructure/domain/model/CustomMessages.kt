/*
 * Optional texts for before and after sign-in; null or blank means none.
 */
package io.jalvolia.appstructure.domain.model

data class CustomMessages(
  val preLoginMessage: String?,
  val postLoginMessage: String?,
)
