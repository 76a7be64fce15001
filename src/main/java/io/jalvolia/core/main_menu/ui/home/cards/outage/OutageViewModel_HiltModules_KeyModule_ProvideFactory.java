package io.jalvolia.core.main_menu.ui.home.cards.outage;

/**
 * Generated-style key of OutageViewModel in Hilt's view-model map: its class name.
 */
public final class OutageViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel";
  }
}
