package io.jalvolia.core.main_menu.budget.ui;

/**
 * Generated-style key of BudgetViewModel in Hilt's view-model map: its class name.
 */
public final class BudgetViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.budget.ui.BudgetViewModel";
  }
}
