package io.jalvolia.core.main_menu.ui.settings.tariff.ui;

/**
 * Generated-style key of TariffViewModel in Hilt's view-model map: its class name.
 */
public final class TariffViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel";
  }
}
