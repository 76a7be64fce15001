/*
 * Holds the data for one settings row: its type, texts, icon resource names and whether it is a
 * header.
 */
package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.appstructure.domain.model.SettingsType

data class SettingsItemWrapper(
    val settingsType: SettingsType,
    val headerText: String,
    val titleText: String,
    val resourceName: String,
    val secondaryResName: String,
    val isHeader: Boolean
)
