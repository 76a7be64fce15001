package io.jalvolia.core.main_menu.ui.home;

/**
 * Generated-style key of HomeViewModel in Hilt's view-model map: its class name.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.HomeViewModel";
  }
}
