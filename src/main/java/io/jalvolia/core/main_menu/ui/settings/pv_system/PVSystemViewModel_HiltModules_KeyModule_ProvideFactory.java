package io.jalvolia.core.main_menu.ui.settings.pv_system;

/**
 * Generated-style key of PVSystemViewModel in Hilt's view-model map: its class name.
 */
public final class PVSystemViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel";
  }
}
