package io.jalvolia.core.main_menu.ui.bills.ui;

/**
 * Generated-style key of BillsViewModel in Hilt's view-model map: its class name.
 */
public final class BillsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel";
  }
}
