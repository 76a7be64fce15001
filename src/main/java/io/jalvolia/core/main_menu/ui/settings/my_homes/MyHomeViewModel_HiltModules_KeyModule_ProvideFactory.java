package io.jalvolia.core.main_menu.ui.settings.my_homes;

/**
 * Generated-style key of MyHomeViewModel in Hilt's view-model map: its class name.
 */
public final class MyHomeViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel";
  }
}
