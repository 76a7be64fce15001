package io.jalvolia.core.main_menu.ui.settings.billing_detail;

/**
 * Generated-style key of BillingDetailViewModel in Hilt's view-model map: its class name.
 */
public final class BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel";
  }
}
