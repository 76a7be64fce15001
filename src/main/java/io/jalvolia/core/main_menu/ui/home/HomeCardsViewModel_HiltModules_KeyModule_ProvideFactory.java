package io.jalvolia.core.main_menu.ui.home;

/**
 * Generated-style key of HomeCardsViewModel in Hilt's view-model map: its class name.
 */
public final class HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel";
  }
}
