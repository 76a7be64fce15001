package io.jalvolia.core.main_menu.ui.settings.customer_info.ui;

/**
 * Generated-style key of CustomerInfoViewModel in Hilt's view-model map: its class name.
 */
public final class CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel";
  }
}
