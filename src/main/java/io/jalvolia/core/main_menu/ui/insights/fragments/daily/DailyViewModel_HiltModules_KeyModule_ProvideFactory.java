package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

/**
 * Generated-style key of DailyViewModel in Hilt's view-model map: its class name.
 */
public final class DailyViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel";
  }
}
