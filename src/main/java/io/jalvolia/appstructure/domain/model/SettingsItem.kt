/*
 * Describes one settings entry or header with its kind, resource name, address, optional title and
 * content items.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.Item

data class SettingsItem(
  val type: SettingsType,
  val isHeader: Boolean,
  val resourceName: String,
  val url: String,
  val title: String?,
  val content: List<Item>,
)
