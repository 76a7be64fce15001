package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui;

/**
 * Generated-style key of ContractRenewalViewModel in Hilt's view-model map: its class name.
 */
public final class ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel";
  }
}
