package io.jalvolia.core.main_menu.ui.pv;

/**
 * Generated-style key of PVViewModel in Hilt's view-model map: its class name.
 */
public final class PVViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.pv.PVViewModel";
  }
}
