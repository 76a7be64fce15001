package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit;

/**
 * Generated-style key of SubmitMeterReadViewModel in Hilt's view-model map: its class name.
 */
public final class SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel";
  }
}
