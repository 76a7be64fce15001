package io.jalvolia.core.main_menu.ui.insights.fragments.monthly;

/**
 * Generated-style key of MonthlyViewModel in Hilt's view-model map: its class name.
 */
public final class MonthlyViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel";
  }
}
