package io.jalvolia.core.debug_settings;

/**
 * Generated-style key of DebugSettingsViewModel in Hilt's view-model map: its class name.
 */
public final class DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.debug_settings.DebugSettingsViewModel";
  }
}
