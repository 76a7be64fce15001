package io.jalvolia.core.main_menu;

/**
 * Generated-style key of MainViewModel in Hilt's view-model map: its class name.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.MainViewModel";
  }
}
