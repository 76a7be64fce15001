package io.jalvolia.core.main_menu.ui.settings.home_details;

/**
 * Generated-style key of HomeDetailViewModel in Hilt's view-model map: its class name.
 */
public final class HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel";
  }
}
