package io.jalvolia.core.main_menu.ui.insights.fragments.yearly;

/**
 * Generated-style key of YearlyViewModel in Hilt's view-model map: its class name.
 */
public final class YearlyViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel";
  }
}
