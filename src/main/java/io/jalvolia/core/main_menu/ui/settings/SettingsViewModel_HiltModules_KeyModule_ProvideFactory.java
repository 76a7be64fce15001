package io.jalvolia.core.main_menu.ui.settings;

/**
 * Generated-style key of SettingsViewModel in Hilt's view-model map: its class name.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.SettingsViewModel";
  }
}
