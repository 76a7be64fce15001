package io.jalvolia.core.main_menu.ui.bills.ui;

/**
 * Generated-style key of BillSettingsViewModel in Hilt's view-model map: its class name.
 */
public final class BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel";
  }
}
